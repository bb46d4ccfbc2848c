package com.beltavik.app.modules.card.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.signin.api.SignInResp

/** Reply of adding a card: the rider's cards after the addition. */
class AddCardResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var cards: List<SignInResp.CardItem>? = null
    }
}
