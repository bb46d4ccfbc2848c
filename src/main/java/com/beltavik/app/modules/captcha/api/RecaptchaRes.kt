/*
 * Captcha reply; both data and its captchaCode may be absent.
 */
package com.beltavik.app.modules.captcha.api

import com.beltavik.app.appconfig.base.BaseApiResponse

class RecaptchaRes : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var captchaCode: String? = null
    }
}
