/*
 * Request body that names the ride whose payment receipt is fetched.
 */
package com.beltavik.app.modules.paymentrecept.api

class PaymentReceiptReq(var rideId: String?)
