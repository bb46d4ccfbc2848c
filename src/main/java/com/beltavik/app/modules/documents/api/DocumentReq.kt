package com.beltavik.app.modules.documents.api

import com.beltavik.app.modules.signin.api.SignInResp

/** Sends the driving licence with the rider's name and date of birth ("dd-MM-yyyy"). */
class DocumentReq(var dob: String?, var name: String?, var documents: SignInResp.Document)
