/*
 * Request body for a wallet top-up, carrying only the amount.
 */
package com.beltavik.app.modules.mywallet.api

class AddMoneyReq {
    var amount: Double? = null
}
