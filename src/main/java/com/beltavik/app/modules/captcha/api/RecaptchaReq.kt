/*
 * Request body carrying a username and a captcha code; both nullable.
 */
package com.beltavik.app.modules.captcha.api

class RecaptchaReq {
    var username: String? = null
    var captchaCode: String? = null
}
