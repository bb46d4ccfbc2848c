/*
 * Request body that names the ride whose applied promo code is to be removed.
 */
package com.beltavik.app.modules.offersandrewards.api

class CancelPromoCodeReq(var rideId: String?)
