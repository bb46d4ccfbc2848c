/*
 * Declares the Retrofit contract for the app's HTTP calls: sign-in and account flows, scooter
 * booking and ride control, payments, plans, wallet, promos, disputes, and a few outside lookups.
 * Retrofit turns each annotated method into a Call whose verb, URL and parameters come from its
 * annotations, and @Body objects are serialised by the Gson converter that RetrofitService
 * installs. Nothing is sent until the caller runs execute() or enqueue() on the returned Call. A
 * Call runs only once, so a retry needs clone() or a fresh method call. Each path is a full
 * absolute URL, so Retrofit ignores the base URL for all of them.
 */
package com.beltavik.app.appconfig.service

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.base.BaseReq
import com.beltavik.app.modules.appupdate.api.AppVersionResp
import com.beltavik.app.modules.billdetails.api.RideAmountPayRes
import com.beltavik.app.modules.billdetails.api.RideBillReq
import com.beltavik.app.modules.captcha.api.RecaptchaReq
import com.beltavik.app.modules.captcha.api.RecaptchaRes
import com.beltavik.app.modules.card.api.AddCardResp
import com.beltavik.app.modules.card.api.SetPrimaryCard
import com.beltavik.app.modules.changepassword.api.ChangePasswordReq
import com.beltavik.app.modules.changepassword.api.SetPasswordReq
import com.beltavik.app.modules.dispute.api.BasePaginationReq
import com.beltavik.app.modules.dispute.api.DisputeAddReq
import com.beltavik.app.modules.dispute.api.DisputeCancelReq
import com.beltavik.app.modules.dispute.api.DisputeListResp
import com.beltavik.app.modules.dispute.api.DisputeReq
import com.beltavik.app.modules.documents.api.DocumentReq
import com.beltavik.app.modules.faqs.api.FaqListResp
import com.beltavik.app.modules.feedback.model.FeedbackReq
import com.beltavik.app.modules.findride.api.CancelRideReq
import com.beltavik.app.modules.findride.api.CommandReq
import com.beltavik.app.modules.findride.api.DirectionApiReq
import com.beltavik.app.modules.findride.api.DirectionApiResponse
import com.beltavik.app.modules.findride.api.EndRideReq
import com.beltavik.app.modules.findride.api.FareCalculationReq
import com.beltavik.app.modules.findride.api.FareCalculationResp
import com.beltavik.app.modules.findride.api.FareEstimationReq
import com.beltavik.app.modules.findride.api.NearByScooterReq
import com.beltavik.app.modules.findride.api.NearByScooterResp
import com.beltavik.app.modules.findride.api.ParkingInfoReq
import com.beltavik.app.modules.findride.api.ParkingInfoResp
import com.beltavik.app.modules.findride.api.ReserveScooterReq
import com.beltavik.app.modules.findride.api.RideEventReq
import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.app.modules.findride.api.StartRideReq
import com.beltavik.app.modules.findride.api.UpdateLocationReq
import com.beltavik.app.modules.findride.api.VehicleVerifyResp
import com.beltavik.app.modules.findride.api.WeatherApiResp
import com.beltavik.app.modules.forgotpassword.api.ForgotPasswordReq
import com.beltavik.app.modules.forgotpassword.api.OTPVerifyReq
import com.beltavik.app.modules.myplan.api.CancelPlanReq
import com.beltavik.app.modules.myplan.api.InvoiceListResp
import com.beltavik.app.modules.myplan.api.PackageListResp
import com.beltavik.app.modules.myplan.api.PackageReq
import com.beltavik.app.modules.myplan.api.PlanPurchaseResp
import com.beltavik.app.modules.myplan.api.PurchasePlanReq
import com.beltavik.app.modules.myplan.api.UserPlanResp
import com.beltavik.app.modules.mywallet.api.AddMoneyReq
import com.beltavik.app.modules.mywallet.api.AddMoneyResp
import com.beltavik.app.modules.mywallet.api.TransactionListReq
import com.beltavik.app.modules.mywallet.api.TransactionListResp
import com.beltavik.app.modules.offerandrewards.api.PromoListResp
import com.beltavik.app.modules.offersandrewards.api.ApplyPromoCodeReq
import com.beltavik.app.modules.offersandrewards.api.CancelPromoCodeReq
import com.beltavik.app.modules.offersandrewards.api.PromoCodeResp
import com.beltavik.app.modules.offersandrewards.api.VoucherCodeResp
import com.beltavik.app.modules.otp.api.MobileOtpReq
import com.beltavik.app.modules.otp.api.VerifyMasterLoginReq
import com.beltavik.app.modules.paymentrecept.api.PaymentReceiptReq
import com.beltavik.app.modules.paymentrecept.api.PaymentReceiptRes
import com.beltavik.app.modules.points.api.PointHistoryResp
import com.beltavik.app.modules.procedure.api.ProcedureResp
import com.beltavik.app.modules.profile.api.UpdateProfileReq
import com.beltavik.app.modules.profile.api.UpdateProfileResp
import com.beltavik.app.modules.referal.api.ReferralHistoryResp
import com.beltavik.app.modules.reportissue.api.GoogleGeoCodingRespo
import com.beltavik.app.modules.reportissue.api.ReportIssueReq
import com.beltavik.app.modules.ridehistory.api.RideHistoryReq
import com.beltavik.app.modules.ridehistory.api.RiderHistoryResp
import com.beltavik.app.modules.ridesummary.api.RateRideReq
import com.beltavik.app.modules.signin.api.SignInReq
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.signin.api.SocialAuthReq
import com.beltavik.app.modules.signin.api.SocialAuthVerificationReq
import com.beltavik.app.modules.signup.api.SignUpReq
import com.beltavik.app.modules.signup.api.SignUpResp
import com.beltavik.app.modules.signup.api.UploadFileResp
import com.beltavik.app.modules.splash.api.SystemConfigResp
import com.beltavik.app.modules.sync.model.SyncApiRespo
import com.beltavik.app.modules.webview.api.StaticPageResp

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface NetworkService{
    /**
     * Both social endpoints decode into SignInResp, the same type as signIn and verifyMasterLogin,
     * so one response handler can read the result of any of these four calls.
     */
    @POST("https://api.beltavik.example/api/v1/customer/check-social-auth")
    fun socialAuthVerification(@Body req: SocialAuthVerificationReq): Call<SignInResp>
    @POST("https://api.beltavik.example/api/v1/customer/social-auth")
    fun socialLogin(@Body req: SocialAuthReq):  Call<SignInResp>
    /**
     * Reserve, cancel, start, resume, pause and stop all decode into RideStartResp, so the ride
     * screens can read the ride's state from one model whichever step produced it.
     */
    @POST("https://api.beltavik.example/api/v1/customer/ride-booking/reserve-ride")
    fun reserveScooter(@Body req: ReserveScooterReq) : Call<RideStartResp>
    @POST("https://api.beltavik.example/api/v1/customer/ride-booking/find-nearby-scooters")
    fun getNearByScooters(@Body req:NearByScooterReq) : Call<NearByScooterResp>
    @POST("https://api.beltavik.example/api/v1/customer/ride-booking/cancel-ride")
    fun cancelRide(@Body reqStart: CancelRideReq): Call<RideStartResp>
    /**
     * Takes the generic BaseReq and only reports success or failure; it sits under the scooters
     * path rather than ride-booking.
     */
    @POST("https://api.beltavik.example/api/v1/scooters/unlock")
    fun unlockScooter(@Body req: BaseReq) : Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/customer/ride-booking/start-ride")
    fun startRide(@Body reqStart: StartRideReq): Call<RideStartResp>
    /**
     * Reuses StartRideReq as its body, so it sends the same fields that startRide sends.
     */
    @POST("https://api.beltavik.example/api/v1/customer/report/verify-vehicle")
    fun verifyVehicle(@Body reqStart: StartRideReq): Call<VehicleVerifyResp>
    @POST("https://api.beltavik.example/api/v1/customer/ride-booking/resume-ride")
    fun resumeRide(@Body reqStart: RideEventReq): Call<RideStartResp>
    @POST("https://api.beltavik.example/api/v1/customer/ride-booking/pause-ride")
    fun pauseRide(@Body reqStart: RideEventReq): Call<RideStartResp>
    /**
     * Posts to the same stop-ride path as endRideAutoPayment; the two differ only in the type Gson
     * parses the reply into, so callers pick the one whose fields they need.
     */
    @POST("https://api.beltavik.example/api/v1/customer/ride-booking/stop-ride")
    fun endRide(@Body req:EndRideReq): Call<RideStartResp>
    @POST("https://api.beltavik.example/api/v1/customer/ride-booking/stop-ride")
    fun endRideAutoPayment(@Body req:EndRideReq): Call<RideAmountPayRes>
    @POST("https://api.beltavik.example/api/v1/customer/ride-booking/send-command")
    fun sendCommand(@Body req: CommandReq): Call<BaseApiResponse>
    /**
     * Fare calculation and estimation decode into the same FareCalculationResp, though they take
     * different request types and hit different paths.
     */
    @POST("https://api.beltavik.example/api/v1/customer/ride-booking/fare-calculation")
    fun getFareCalculation(@Body req: FareCalculationReq): Call<FareCalculationResp>
    @POST("https://api.beltavik.example/api/v1/customer/ride-booking/get-fare-data")
    fun getFareEstimationData(@Body req: FareEstimationReq): Call<FareCalculationResp>
    @POST("https://api.beltavik.example/api/v1/customer/ride-booking/make-payment")
    fun makeRidePayment(@Body req:RideBillReq): Call<RideAmountPayRes>
    @POST("https://api.beltavik.example/api/v1/customer/ride-booking/ride-list")
    fun getRideHistory(@Body req: RideHistoryReq): Call<RiderHistoryResp>
    @POST("https://api.beltavik.example/api/v1/customer/rating-review/upsert")
    fun makeUserRating(@Body req: RateRideReq):Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/customer/location-update")
    fun updateUserLocation(@Body updateLocation: UpdateLocationReq): Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/scooters/paymentreceipt")
    fun getPaymentReceipt(@Body req:PaymentReceiptReq): Call<PaymentReceiptRes>
    @POST("https://api.beltavik.example/api/v1/booking-pass/list")
    fun getPackages(@Body req: PackageReq): Call<PackageListResp>
    @FormUrlEncoded
    @POST("https://api.beltavik.example/api/v1/customer/add-card")
    fun addCard (@Field("cardToken") cardToken: String): Call<AddCardResp>
    /**
     * A GET with no parameters, so the request carries nothing beyond what the OkHttp client adds.
     */
    @GET("https://api.beltavik.example/api/v1/customer/book-plan/user-active-plans")
    fun getCurrentPlan():Call<UserPlanResp>
    /**
     * Sends cardId as a form field, like addCard, rather than as a JSON body.
     */
    @FormUrlEncoded
    @POST("https://api.beltavik.example/api/v1/customer/remove-card")
    fun removeCard(@Field("cardId") cardId: String): Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/customer/set-default-customer-card")
    fun setDefaultCard(@Body req: SetPrimaryCard): Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/booking-pass/buy")
    fun makePlanPayment(@Body req: PurchasePlanReq): Call<PlanPurchaseResp>
    @POST("https://api.beltavik.example/api/v1/customer/book-plan/cancel-plan")
    fun cancelPlan(@Body req: CancelPlanReq): Call<PlanPurchaseResp>
    /**
     * A POST with no parameters; Retrofit still sends an empty request body, since POST requires
     * one.
     */
    @POST("https://api.beltavik.example/api/v1/customer/book-plan/renew-plan")
    fun renewPlanPayment(): Call<PlanPurchaseResp>
    @POST("https://api.beltavik.example/api/v1/customer/book-plan/plan-invoice-list")
    fun getInvoiceList(@Body req: BasePaginationReq): Call<InvoiceListResp>
    /**
     * Goes straight to Google's geocoding service, not the app backend. The caller passes latlng
     * as one string and supplies its own key; both are appended as query parameters.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    fun getGeoCodeAddress(@Query("latlng") latlng: String, @Query("key") key: String): Call<GoogleGeoCodingRespo>
    /**
     * Plain GET endpoints with no parameters.
     */
    @GET("https://api.beltavik.example/api/v1/version")
    fun getAppVersion(): Call<AppVersionResp>
    @GET("https://api.beltavik.example/api/v1/customer/procedure/list")
    fun getProcedure(): Call<ProcedureResp>
    @POST("https://api.beltavik.example/api/v1/customer/report/add")
    fun reportAnIssue(@Body req: ReportIssueReq) : Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/customer/ride-complaint-dispute/create")
    fun createDispute(@Body req: DisputeAddReq) : Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/customer/ride-complaint-dispute/list")
    fun getDisputeList(@Body req: DisputeReq) : Call<DisputeListResp>
    @POST("https://api.beltavik.example/api/v1/customer/ride-complaint-dispute/cancel")
    fun cancelDispute(@Body req: DisputeCancelReq) : Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/customer/wallet/add-balance")
    fun addMoney(@Body req: AddMoneyReq): Call<AddMoneyResp>
    @POST("https://api.beltavik.example/api/v1/customer/wallet/transaction-list")
    fun getTransactionList(@Body req: TransactionListReq): Call<TransactionListResp>
    /**
     * Posts to the same paginate path as getPointHistory; only the response type differs, so each
     * caller gets the page parsed into its own model.
     */
    @POST("https://api.beltavik.example/api/v1/customer/referral-benefit/paginate")
    fun getReferralHistory(@Body req: BasePaginationReq): Call<ReferralHistoryResp>
    @POST("https://api.beltavik.example/api/v1/customer/referral-benefit/paginate")
    fun getPointHistory(@Body req: BasePaginationReq): Call<PointHistoryResp>
    @POST("https://api.beltavik.example/api/v1/feedback/give-feedback")
    fun submitFeedback(@Body req: FeedbackReq) : Call<BaseApiResponse>
    /**
     * Shares its path and request type with applyVoucherCode; the two differ only in whether Gson
     * parses the reply as PromoCodeResp or VoucherCodeResp.
     */
    @POST("https://api.beltavik.example/api/v1/customer/promo-code/apply")
    fun applyPromoCode(@Body req: ApplyPromoCodeReq) : Call<PromoCodeResp>
    /**
     * Calls the OpenWeatherMap service directly. Retrofit writes each Double into the query
     * through its string form, and the caller must provide the API key.
     */
    @GET("http://api.openweathermap.org/data/2.5/weather")
    fun weatherDetailApi(@Query("lat") lat: Double, @Query("lon") long: Double,
                         @Query("apikey") key: String): Call<WeatherApiResp>
    /**
     * pageCode replaces {code} in the path, and Retrofit percent-encodes it, so a slash or space
     * in the code cannot change the path's shape.
     */
    @GET("https://api.beltavik.example/api/v1/static-page/{code}")
    fun staticPageApi(@Path("code") pageCode: String):Call<StaticPageResp>
    @GET("https://api.beltavik.example/api/v1/customer/get-project-config")
    fun getProjectConfig():Call<SystemConfigResp>
    @POST("https://api.beltavik.example/api/v1/customer/resend-otp")
    fun resendOTP(@Body req: ForgotPasswordReq) : Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/customer/promo-code/apply")
    fun applyVoucherCode(@Body req: ApplyPromoCodeReq) : Call<VoucherCodeResp>
    @Multipart
    @POST("https://api.beltavik.example/api/v1/upload-file")
    fun uploadFile(@Part file: MultipartBody.Part): Call<UploadFileResp>
    @POST("https://api.beltavik.example/api/v1/customer/create")
    fun signUp(@Body req: SignUpReq): Call<SignUpResp>
    /**
     * updateProfile and updateDrawingLicense PUT to the same path with different body types and
     * decode the same UpdateProfileResp.
     */
    @PUT("https://api.beltavik.example/api/v1/customer/update-profile")
    fun updateProfile(@Body req: UpdateProfileReq): Call<UpdateProfileResp>
    @PUT("https://api.beltavik.example/api/v1/customer/update-profile")
    fun updateDrawingLicense(@Body req: DocumentReq): Call<UpdateProfileResp>
    @POST("https://api.beltavik.example/api/v1/customer/login")
    fun signIn(@Body req: SignInReq): Call<SignInResp>
    @POST("https://api.beltavik.example/api/v1/customer/forgot-password")
    fun forgotPassword(@Body req: ForgotPasswordReq) : Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/customer/mobile-verification-otp")
    fun sendMobileOtp(@Body req: MobileOtpReq) : Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/customer/verify-master-login")
    fun verifyMasterLogin(@Body req: VerifyMasterLoginReq) : Call<SignInResp>
    /**
     * Sends an empty POST body, so the server can identify the session only from what the client
     * adds to the request.
     */
    @POST("https://api.beltavik.example/api/v1/customer/logout")
    fun logoutUser() : Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/docs/submit")
    fun submitDocument(@Body req: BaseReq): Call<BaseApiResponse>
    /**
     * The three values travel as request headers, not as a body; Retrofit turns the Int device
     * type into its decimal string.
     */
    @POST("https://api.beltavik.example/api/v1/customer/upsert-playerId")
    fun setPlayerID(@Header("devicetype") deviceType: Int,
                    @Header("deviceId") deviceId: String, @Header("playerid") playerId: String) : Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/customer/update-password-by-user")
    fun changePassword(@Body req: ChangePasswordReq) : Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/customer/validate-reset-password-otp")
    fun verifyOTP(@Body req: OTPVerifyReq) : Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/customer/reset-password")
    fun resetPassword(@Body req: SetPasswordReq) : Call<BaseApiResponse>
    /**
     * Reuses AddMoneyReq, the same body type as addMoney, posting it to a payment callback path.
     */
    @POST("https://api.beltavik.example/api/v1/noqoody/payment-callback")
    fun verifyTransaction(@Body req: AddMoneyReq) : Call<BaseApiResponse>
    /**
     * Returns PromoCodeResp, the same model as applyPromoCode, so one handler can read the promo
     * state after applying or removing a code.
     */
    @POST("https://api.beltavik.example/api/v1/customer/promo-code/remove")
    fun cancelPromoCode(@Body req: CancelPromoCodeReq) : Call<PromoCodeResp>
    @POST("https://api.beltavik.example/api/v1/customer/promo-code/list")
    fun listPromoCode() : Call<PromoListResp>
    /**
     * Captcha generation and verification both take RecaptchaReq, but only generation returns a
     * specific model.
     */
    @POST("https://api.beltavik.example/api/v1/auth/captcha-verify")
    fun verifyCaptcha(@Body req: RecaptchaReq): Call<BaseApiResponse>
    @POST("https://api.beltavik.example/api/v1/auth/generate-captcha")
    fun generateCaptcha(@Body req: RecaptchaReq): Call<RecaptchaRes>
    @POST("https://api.beltavik.example/api/v1/customer/sync")
    fun sync(@Body req: SyncReq) : Call<SyncApiRespo>
    @POST("https://api.beltavik.example/api/v1/faqs/paginate")
    fun getFaqList(@Body req: BasePaginationReq) : Call<FaqListResp>
    /**
     * Directions are requested through the backend rather than from Google directly, so no maps
     * key is passed from the app here.
     */
    @POST("https://api.beltavik.example/api/v1/customer/google-direction")
    fun directionApi(@Body req: DirectionApiReq): Call<DirectionApiResponse>
    @POST("https://api.beltavik.example/api/v1/customer/ride-parking-fine")
    fun getParkingInfo(@Body parkingInfo: ParkingInfoReq): Call<ParkingInfoResp>
}
