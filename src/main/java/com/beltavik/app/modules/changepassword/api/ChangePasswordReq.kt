/*
 * Request body with the current and new password, both nullable.
 */
package com.beltavik.app.modules.changepassword.api

class ChangePasswordReq(var oldPassword: String?, var newPassword: String?)
