/*
 * Transaction-list paging request; page starts at 1, with 20 rows by default.
 */
package com.beltavik.app.modules.mywallet.api

class TransactionListReq {
    var page: Int = 1
    var limit: Int = 20
}
