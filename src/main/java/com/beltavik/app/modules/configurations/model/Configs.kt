package com.beltavik.app.modules.configurations.model

/** Feature switches of the configuration document. */
class Configs(
    var documentRequired: Boolean = false,
    var isEmailLogin: Boolean? = null,
    var isSinglePageSignup: Boolean? = null,
    var isDocumentWithDetails: Boolean? = null,
    var isSubsciptionPlanEnabled: Boolean? = null,
    var useDefaultCard: Boolean = false,
    var isShowSafetyInstruction: Boolean = false,
    var isShowIntroEnable: Boolean? = null,
    var isSystemLanguage: Boolean? = null
)
