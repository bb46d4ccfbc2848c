/*
 * Shared top-level values for the app: user-facing error messages, extra keys, a request code,
 * paging sizes, card input limits and display prefixes, all compile-time constants except two
 * plain vals.
 */
package com.beltavik.app.appconfig.util

const val NO_CONNECTION = "Internet unavailable."

const val SOMETHING_WENT_WRONG = "Something went wrong, Please try again later."

const val PARSING_WRONG = "Failed parsing response."

const val TRY_AGAIN = "Please try again."

const val EXTRA_DETAIL = "detail"
const val EXTRA_AUTH_REDIRECTION_TYPE = "auth_redirection_type"

const val NOTIFICATION_ID = 0

const val EXTRA_MOBILE_CODE = "mobileCode"
const val EXTRA_MOBILE = "mobile"

const val AGREEMENT_CODE_FULL_CONSENT = "FULL_CONSENT"
const val EXTRA_ID = "id"
const val EXTRA_TITLE = "title"

const val EXTRA_EMAIL = "email"
/**
 * A plain val, not const, so it is read through a getter and cannot be used as an annotation
 * argument.
 */
val AUTH_TOKEN = "AUTH_TOKEN"

const val COMMAN_DATE = "1970-01-01T12:00:00.403Z"
const val DEFAULT_PAGE = 1
const val PAGINATION_LIMIT = 20
/**
 * Ends with a space so an amount can follow the symbol directly.
 */
const val RUPEE = "\u20b9 "
val MOBILE_VERIFY = "1"
const val CLICK_ROW = 1
const val EXTRA_IS_UNAUTHORISED = "UNAUTHORISED"
const val EXTRA_IS_UNAUTHORISED_MESSAGE = "UNAUTHORISED_MESSAGE"

const val RC_REQUEST_AUTH = 100

const val MAX_RECENT_SEARCH_ITEMS = 10

const val CREDIT_CARD_PREFIX = "XXXX "

const val CARD_CVV_LIMIT = 3

const val CARD_NAME_LIMIT = 20

const val DEVICE_TYPE = "2"
