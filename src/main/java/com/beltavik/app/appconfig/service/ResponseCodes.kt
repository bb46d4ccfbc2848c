package com.beltavik.app.appconfig.service

/**
 * Body codes the server puts in `code` (and Google in `status`), and the client codes NetworkCall
 * hands to onErrorResponse. The stand-in backend answers with the same strings.
 */
const val CODE_OK = "OK"
const val CODE_UNAUTHORIZED = "UNAUTHORIZED"
const val CODE_BASE_PAYMENT_FAILURE = "E_PAYMENT_FAILURE"
const val CODE_RESERVATION_TIME_EXPIRED = "E_RESERVATION_TIME_EXPIRED"
const val CODE_E_INSUFFICIENT_BALANCE = "E_INSUFFICIENT_BALANCE"
const val CODE_E_NO_RIDE_POSSIBLE = "E_NO_RIDE_POSSIBLE"
const val CODE_E_DUPLICATE = "E_DUPLICATE"

const val CODE_ERROR = 500
const val CODE_CANCELLED = 499
const val CODE_ERROR_PAYMENT_FAILED = 402
const val CODE_ERROR_INSUFFICIENT_BALANCE = 412
const val CODE_ERROR_NO_RIDE_POSSIBLE = 422
const val CODE_ERROR_DUPLICATE = 409
