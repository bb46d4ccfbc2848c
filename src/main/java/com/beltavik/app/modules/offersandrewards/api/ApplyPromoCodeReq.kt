package com.beltavik.app.modules.offersandrewards.api

/** Applies a promo or voucher code; rideId is null for a voucher that tops up the wallet. */
class ApplyPromoCodeReq(var promoCode: String?, var rideId: String?)
