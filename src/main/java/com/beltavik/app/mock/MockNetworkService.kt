/*
 * Kotlin delegation sends every NetworkService method to the wrapped real service. The only
 * exceptions are the seventeen endpoints overridden below, which return MockCall subclasses built
 * with this service. None of those overrides passes its request argument on. Each call keeps its
 * own cancel flag.
 */
package com.beltavik.app.mock

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.base.BaseReq
import com.beltavik.app.appconfig.service.NetworkService
import com.beltavik.app.appconfig.service.SyncReq
import com.beltavik.app.modules.card.api.SetPrimaryCard
import com.beltavik.app.modules.captcha.api.RecaptchaReq
import com.beltavik.app.modules.documents.api.DocumentReq
import com.beltavik.app.modules.feedback.model.FeedbackReq
import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.app.modules.findride.api.StartRideReq
import com.beltavik.app.modules.findride.api.VehicleVerifyResp
import com.beltavik.app.modules.forgotpassword.api.OTPVerifyReq
import com.beltavik.app.modules.otp.api.VerifyMasterLoginReq
import com.beltavik.app.modules.profile.api.UpdateProfileReq
import com.beltavik.app.modules.profile.api.UpdateProfileResp
import com.beltavik.app.modules.signin.api.SignInReq
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.signin.api.SocialAuthReq
import com.beltavik.app.modules.signin.api.SocialAuthVerificationReq
import com.beltavik.app.modules.signup.api.SignUpReq
import com.beltavik.app.modules.signup.api.SignUpResp
import com.beltavik.app.modules.signup.api.UploadFileResp
import com.beltavik.app.modules.sync.model.SyncApiRespo
import com.beltavik.app.modules.webview.api.StaticPageResp
import okhttp3.MultipartBody
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Response

/**
 * Mock mode: the endpoints that have a mock call answer from assets/fixtures.json after
 * API_CALL_DELAY ms, on the main looper; every other endpoint goes to [real].
 */
class MockNetworkService(real: NetworkService) : NetworkService by real {

    /**
     * 500 ms; a val of the instance, not a constant, so it is reached through a service object.
     */
    val API_CALL_DELAY: Long = 500

    /** A call answered locally: only enqueue does work, in each subclass. */
    abstract class MockCall<T> : Call<T> {
        private var executed = false
        private var canceled = false

        /**
         * Only asynchronous use works: any caller that runs a mock call synchronously gets
         * UnsupportedOperationException.
         */
        override fun execute(): Response<T> = throw UnsupportedOperationException("Mock calls answer through enqueue")

        override fun isExecuted(): Boolean = executed

        /**
         * Canceling only records the flag; isCanceled reports it back.
         */
        override fun cancel() {
            canceled = true
        }

        override fun isCanceled(): Boolean = canceled

        /**
         * A clone is the same object, so it shares the cancel flag with the original.
         */
        override fun clone(): Call<T> = this

        /**
         * Every mock call reports the same request, built from one fixed URL, whatever endpoint it
         * answers.
         */
        override fun request(): Request = Request.Builder().url("https://mock-api.example/").build()

        /**
         * No deadline applies to a mock call.
         */
        override fun timeout(): Timeout = Timeout.NONE
    }

    /**
     * The request body is dropped: each call gets only this service, so its answer cannot depend
     * on what was sent.
     */
    override fun socialAuthVerification(req: SocialAuthVerificationReq): Call<SignInResp> = SocialAuthVerificationCall(this)
    override fun socialLogin(req: SocialAuthReq): Call<SignInResp> = SocialLoginCall(this)
    override fun unlockScooter(req: BaseReq): Call<BaseApiResponse> = UnlockScooterCall(this)
    override fun startRide(reqStart: StartRideReq): Call<RideStartResp> = StartRideCall(this)
    override fun verifyVehicle(reqStart: StartRideReq): Call<VehicleVerifyResp> = VerifyVehicleCall(this)
    override fun setDefaultCard(req: SetPrimaryCard): Call<BaseApiResponse> = SetDefaultCardCall(this)
    override fun submitFeedback(req: FeedbackReq): Call<BaseApiResponse> = SubmitFeedbackCall(this)
    /**
     * pageCode is not passed on to the call.
     */
    override fun staticPageApi(pageCode: String): Call<StaticPageResp> = StaticPageApiCall(this)
    /**
     * The file part is not passed on; nothing is uploaded.
     */
    override fun uploadFile(file: MultipartBody.Part): Call<UploadFileResp> = UploadFileCall(this)
    override fun signUp(req: SignUpReq): Call<SignUpResp> = SignUpCall(this)
    override fun updateProfile(req: UpdateProfileReq): Call<UpdateProfileResp> = UpdateProfileCall(this)
    override fun updateDrawingLicense(req: DocumentReq): Call<UpdateProfileResp> = UpdateDrawingLicenseCall(this)
    override fun signIn(req: SignInReq): Call<SignInResp> = SignInCall(this)
    override fun verifyMasterLogin(req: VerifyMasterLoginReq): Call<SignInResp> = VerifyMasterLoginCall(this)
    override fun verifyOTP(req: OTPVerifyReq): Call<BaseApiResponse> = VerifyOtpCall(this)
    override fun verifyCaptcha(req: RecaptchaReq): Call<BaseApiResponse> = VerifyCaptchaCall(this)
    override fun sync(req: SyncReq): Call<SyncApiRespo> = SyncCall(this)
}
