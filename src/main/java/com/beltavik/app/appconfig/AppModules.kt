/*
 * Declares the Koin definitions the app injects, split into four modules that are meant to be
 * loaded together when Koin starts. Each get() is resolved by type when the owning object is first
 * built, not when the module loads. So a definition may depend on a type declared in another
 * module, and a type missing from all loaded modules fails only at that first injection. Singles
 * are built once and shared, while the view models are factories built anew on each injection.
 * androidContext() and androidApplication() need the Android context that was given to Koin at
 * start.
 */
package com.beltavik.app.appconfig

import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.di.ApiProviderImpl
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.card.viewmodel.CardVM
import com.beltavik.app.modules.dispute.viewmodel.DisputeVM
import com.beltavik.app.modules.documents.viewmodel.DocumentsVM
import com.beltavik.app.modules.feedback.viewmodel.FeedbackVM
import com.beltavik.app.modules.findride.viewmodel.FindRideVM
import com.beltavik.app.modules.help.viewmodel.HelpVM
import com.beltavik.app.modules.main.viewmodel.MainActivityViewModel
import com.beltavik.app.modules.myplan.viewmodel.InvoiceListVM
import com.beltavik.app.modules.myplan.viewmodel.PackageListVM
import com.beltavik.app.modules.myplan.viewmodel.UserPlanVM
import com.beltavik.app.modules.mywallet.viewmodel.AddMoneyViewModel
import com.beltavik.app.modules.mywallet.viewmodel.MoneyContainerViewModel
import com.beltavik.app.modules.mywallet.viewmodel.TransactionViewModel
import com.beltavik.app.modules.mywallet.viewmodel.WalletViewModel
import com.beltavik.app.modules.offerandrewards.api.PromoCodeRepo
import com.beltavik.app.modules.otp.viewmodel.OTPViewModel
import com.beltavik.app.modules.parkingscooter.viewmodel.UploadScooterParkingVM
import com.beltavik.app.modules.points.viewmodel.PointHistoryVM
import com.beltavik.app.modules.points.viewmodel.PointsTransferVM
import com.beltavik.app.modules.points.viewmodel.PointsVM
import com.beltavik.app.modules.procedure.viewmodel.ProcedureVM
import com.beltavik.app.modules.profile.viewmodel.ProfileVM
import com.beltavik.app.modules.referal.viewmodel.ReferralVM
import com.beltavik.app.modules.ridehistory.viewmodel.RideHistoryVM
import com.beltavik.app.modules.signin.viewmodel.SignInViewModel
import com.beltavik.app.modules.signup.viewmodel.UploadDrivingLicenseVM
import com.beltavik.app.modules.splash.viewmodel.SplashViewModel
import com.beltavik.app.modules.sync.SyncManager
import com.beltavik.app.modules.termsandcondition.viewmodel.TermsAndConditionVM
import com.beltavik.app.modules.vouchercode.viewmodel.VoucherVM
import com.beltavik.app.modules.webview.viewmodel.WebVM
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** What the screens inject: the network, the shared helpers, the repositories and each view model. */
object AppModules {

    /**
     * One ApiProvider is shared by every screen. Binding it to the interface type lets consumers
     * ask for ApiProvider and receive the ApiProviderImpl built here, whose own argument comes
     * from get().
     */
    val network = module {
        single<ApiProvider> { ApiProviderImpl(get()) }
    }

    val utils = module {
        // PrefUtils is a single over the context given to Koin, so every injected user shares one
        // instance.
        single { PrefUtils(androidContext()) }
        // SyncManager is built on its first injection, with its two other arguments resolved by
        // type, and is then kept.
        single { SyncManager(androidContext(), get(), get()) }
    }

    val models = module {
        // PromoCodeRepo is likewise kept as one shared instance once it is first requested.
        single { PromoCodeRepo(get()) }
    }

    /**
     * Koin keeps no instance of a factory, so two injections of the same view model type give two
     * separate objects. Each takes the Application plus one dependency resolved by type at that
     * moment.
     */
    val viewModels = module {
        factory { SplashViewModel(androidApplication(), get()) }
        factory { MainActivityViewModel(androidApplication(), get()) }
        factory { SignInViewModel(androidApplication(), get()) }
        factory { OTPViewModel(androidApplication(), get()) }
        factory { ProfileVM(androidApplication(), get()) }
        factory { UploadDrivingLicenseVM(androidApplication(), get()) }
        factory { DocumentsVM(androidApplication(), get()) }
        factory { TermsAndConditionVM(androidApplication(), get()) }
        factory { WebVM(androidApplication(), get()) }
        factory { ReferralVM(androidApplication(), get()) }
        factory { VoucherVM(androidApplication(), get()) }
        factory { FindRideVM(androidApplication(), get()) }
        factory { UploadScooterParkingVM(androidApplication(), get()) }
        factory { WalletViewModel(androidApplication(), get()) }
        factory { AddMoneyViewModel(androidApplication(), get()) }
        factory { MoneyContainerViewModel(androidApplication(), get()) }
        factory { TransactionViewModel(androidApplication(), get()) }
        factory { UserPlanVM(androidApplication(), get()) }
        factory { PackageListVM(androidApplication(), get()) }
        factory { InvoiceListVM(androidApplication(), get()) }
        factory { PointsVM(androidApplication(), get()) }
        factory { PointHistoryVM(androidApplication(), get()) }
        factory { PointsTransferVM(androidApplication(), get()) }
        factory { RideHistoryVM(androidApplication(), get()) }
        factory { ProcedureVM(androidApplication(), get()) }
        factory { HelpVM(androidApplication(), get()) }
        factory { FeedbackVM(androidApplication(), get()) }
        factory { CardVM(androidApplication(), get()) }
        factory { DisputeVM(androidApplication(), get()) }
    }
}
