/*
 * Gathers Context, Activity and Fragment extension helpers for device identity, layout direction,
 * opening other apps, the clipboard, dialogs and screen transitions. The only shared state they
 * use is read from MyApp (uniqueId, instance, localeManager). showLanguageSelectDialog builds its
 * list from the locale manager and hands it to showSelectionDialog. A row tap there either clears
 * the selection and reports one item, or toggles items until the apply button returns the whole
 * list. The start and finish helpers start or finish first and then call setAnimation, because
 * overridePendingTransition must come right after that call to affect it.
 */
package com.beltavik.app.appconfig.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.util.local.LocaleConfigJson
import com.beltavik.app.databinding.DialogSelectBinding
import com.beltavik.app.modules.ridehistory.model.SelectionItem
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.custom.alert.GeneralDialog
import com.beltavik.baselibrary.custom.alert.InfoDialog
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@SuppressLint("HardwareIds")
fun Context.getUUID(): String? {
    // Settings.Secure.getString can return null, hence the nullable result.
    return Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
}

fun Context.isRTL(): Boolean {
    // Only an exact RTL layout direction gives true; LTR or any other value gives false.
    return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}


fun Context.openPlayStore() {
    val appPackageName = "com.example.rideshare"
    // The market-scheme intent is tried first; if starting it throws, for example because no
    // activity handles it, the same details page is opened over https instead.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
    } catch (anfe: Exception) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
    }

}

@Throws(UnsupportedEncodingException::class)
fun Context.haveWhatsApp(): Boolean {
    val packageManager = getPackageManager()
    val i = Intent(Intent.ACTION_VIEW)
    val url = "https://api.whatsapp.com/send?phone=123&text=" + URLEncoder.encode("hi", "UTF-8")
    // Restricting the intent to one package means resolveActivity finds a handler only inside that
    // package, so the function returns true just when that app can open this VIEW URL.
    i.setPackage("com.whatsapp")
    i.data = Uri.parse(url)
    val resolveInfo = if (packageManager != null) i.resolveActivity(packageManager) else null
    return (resolveInfo != null)
}

fun Context.sendWhatsAppMessage(number: String, message: String) {
    val packageManager = getPackageManager()
    val i = Intent(Intent.ACTION_VIEW)
    // The message is URL-encoded as UTF-8 so spaces and symbols survive in the query; the number
    // is inserted as given.
    val url = "https://api.whatsapp.com/send?phone=$number&text=" + URLEncoder.encode(message, "UTF-8")
    i.setPackage("com.whatsapp")
    i.data = Uri.parse(url)
    val resolveInfo = if (packageManager != null) i.resolveActivity(packageManager) else null
    // With no resolving activity nothing is started, so an absent app makes this a silent no-op
    // rather than an ActivityNotFoundException.
    if (resolveInfo != null) {
        startActivity(i)
    }

}

fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Replaces the current primary clip; "label" is only the clip's description, not its content.
    val clip = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
}

@SuppressLint("HardwareIds")
fun Context.getDeviceId(): String {
    // Ignores the receiver and returns the app-wide value held in MyApp.
    return MyApp.uniqueId
}

fun Activity.showCloseAppDialog(
) {
    var alertDialog: GeneralDialog? = GeneralDialog(this)
    alertDialog?.setTitle(R.string.lbl_app_name)
        ?.setTopColor(Color.WHITE)
        ?.setMessage(R.string.msg_app_exit)
        ?.setPositiveButton(
            R.string.lbl_exit,

            View.OnClickListener {
                // finishAffinity finishes this activity and the ones below it in the task that
                // share its affinity, so the app closes rather than just this screen.
                finishAffinity()
            })?.setNegativeButton(
            R.string.lbl_cancel,

            View.OnClickListener {
                alertDialog?.dismiss()
            })?.show()
}

fun Application.getStringLocal(resId: Int): String {
    // The receiver is unused; the string is resolved through MyApp.instance and its configuration.
    return MyApp.instance.getString(resId)
}

fun Activity.showLanguageSelectDialog() {
    val localeManager = MyApp.localeManager
    val cuLanguage = localeManager.loadLanguageList(this)
    val selectedItemList = java.util.ArrayList<SelectionItem>()
    selectedItemList.addAll(cuLanguage)
    val title = getString(R.string.lbl_choose_language)
    this.showSelectionDialog(
        title, selectedItemList, onSelectCallBack =
        { item, position, dialogInterFace ->
            val cuId: String? = MyApp.localeManager.currentLanguage(this)?.id
            if (item is LocaleConfigJson) {
                // The locale changes only when no current language is known or the picked id
                // differs; recreate() then rebuilds the activity so its resources load under the
                // new locale.
                if (cuId == null || cuId != item?.id) {
                    MyApp.localeManager.setNewLocale(this, item?.id!!)
                    dialogInterFace.dismiss()
                    recreate();
                }
            }
        })
}

fun Activity.showSelectionDialog(
    title: String,
    list: java.util.ArrayList<SelectionItem>,
    allowMultiSelection: Boolean = false,
    selectedIndex: Int = -1,
    selectedItemRes: Int = R.drawable.radio_checked_blue,
    notSelectedItemRes: Int = R.drawable.ic_radio_uncheck,
    closeOnAction: Boolean = true,
    onSelectCallBack: ((item: SelectionItem, position: Int, dialogInterFace: Dialog) -> Unit)? = null,
    actionOkCallBack: ((selectedList: java.util.ArrayList<SelectionItem>, dialogInterFace: Dialog) -> Unit)? = null,
    noDataMsg: String? = null,
    dialogClosingCallBack: (dialogInterFace: Dialog) -> Unit = {}
) {
    // Every item gets the same icon pair, overwriting any icons the items already carried.
    list.forEach {
        it.selectionImage = selectedItemRes
        it.notSelectImage = notSelectedItemRes
    }

    // getOrNull makes the default -1, or any out-of-range index, preselect nothing; flags set
    // earlier are not cleared here.
    list?.getOrNull(selectedIndex)?.isSelected = true

    val alertDialog = Dialog(this)
    val dialogView =
        LayoutInflater.from(this).inflate(R.layout.dialog_select, null, false)
    val binding =
        DataBindingUtil.bind<DialogSelectBinding>(dialogView)
    binding?.let {
        it.title.text = title
        it.imgClose.setOnClickListener {
            alertDialog.dismiss()
            dialogClosingCallBack.invoke(alertDialog)
        }
        // The clear and apply bar is shown only in multi-selection mode; in single mode a row tap
        // ends the choice.
        it.bottomLayout.isVisible = allowMultiSelection

        val recyclerAdapter = AppRecyclerAdapter<SelectionItem>(
            this, list,
            R.layout.row_dialog_selection, object : OnRecyclerClick<SelectionItem> {
                override fun onClick(
                    mainPosition: Int,
                    subPosition: Int,
                    viewType: Int,
                    type: Int,
                    item: SelectionItem

                ) {

                    // Single mode clears all flags and reports the tapped item without marking it;
                    // with closeOnAction the dialog is dismissed before the callback runs.
                    if (!allowMultiSelection) {
                        list.filter { it.isSelected }.forEach {
                            it.isSelected = false
                        }
                        if (closeOnAction) alertDialog.dismiss()
                        onSelectCallBack?.invoke(item, mainPosition, alertDialog)
                    } else {
                        // Multi mode flips only the tapped item and redraws just that row.
                        item.isSelected = !item.isSelected
                        binding?.recyclerView?.recycler?.adapter?.notifyItemChanged(mainPosition)

                    }
                }
            })

        // Size the list to fit all rows plus a small margin
        if (list.size > 0 && it != null) {
            // Height is rows times _40px plus one _10px; if those resolve to 40 and 10 pixels, 5
            // items give 5×40+10 = 210. An empty list keeps the layout's own height.
            val param = it.recyclerView?.layoutParams
            if (param != null) {
                param.height =
                    (this.resources.getDimension(R.dimen._40px).toInt() * list.size) + (this.resources.getDimension(
                        R.dimen._10px
                    ).toInt())

            }
            // Reassigning layoutParams is what makes the view apply the new height.
            it.recyclerView?.layoutParams = param
        }
        it.tvClear?.setOnClickListener {
            list.forEach {
                it.isSelected = false
            }

            // Clears every flag and redraws all rows, but leaves the dialog open.
            recyclerAdapter.notifyItemRangeChanged(0, list.size)
        }
        it.tvApply?.setOnClickListener {
            if (closeOnAction) alertDialog.dismiss()
            // The whole list is passed, not only chosen items, so callers must check isSelected
            // themselves.
            actionOkCallBack?.invoke(list, alertDialog)
        }
        if (it != null) {
            it.recyclerView?.setNoDataMsg(noDataMsg ?: getString(R.string.lbl_no_data_msg))
            it.recyclerView?.recycler?.layoutManager = CustomLinearLayoutManager(this)
            it.recyclerView?.recycler?.adapter = recyclerAdapter

            it.recyclerView?.setApiRunning(
                isFirstCall = false,
                apiRunning = false
            )
        }

    }

    alertDialog.setContentView(dialogView)
    // A transparent window background lets the inflated layout's own shape show instead of the
    // default dialog frame.
    alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent);
    val wmlp = alertDialog.window?.attributes
    wmlp?.gravity = Gravity.CENTER
    wmlp?.width = WindowManager.LayoutParams.WRAP_CONTENT
    wmlp?.height = WindowManager.LayoutParams.WRAP_CONTENT


    // Changes to the attributes object take effect only once it is set back on the window; the
    // dialog is then centred and sized to its content.
    alertDialog.window?.attributes = wmlp;

    alertDialog.show()
}

fun Activity.showAddMoneyDialog(
    message: String,
) {
    // The negative listener is empty, and the positive one opens the money screen passing 1000;
    // setCancelable(false) blocks back-press and outside-touch dismissal.
    var alertDialog =
        GeneralDialog(this)
            .setTitle("")
            ?.setNegativeButton(
                getString(R.string.lbl_cancel),
                View.OnClickListener { })
            ?.setPositiveButton(
                R.string.lbl_add_money,
                View.OnClickListener {
                    UserNavigationHelper.navigateToMoneyActivity(
                        this,
                        1000
                    )
                })?.setMessageGravity(Gravity.CENTER_HORIZONTAL)
            ?.setMessage(message)
    alertDialog?.setCancelable(false)
    alertDialog?.show()
}

fun Activity.showLogoutDialog(onOkClick: View.OnClickListener? = null) {
    var alertDialog = GeneralDialog(this)

    alertDialog?.setTitle(R.string.lbl_app_name)
        ?.setTopColor(Color.WHITE)
        ?.setMessage(getString(R.string.lbl_logout_msg))
        ?.setPositiveButton(
            R.string.lbl_ok,

            View.OnClickListener {
                // With no callback, OK logs out through PrefUtils; with one, only the callback
                // runs.
                if (onOkClick == null) {
                    PrefUtils(MyApp.instance).logout()
                }
                onOkClick?.onClick(it)

            })?.setNegativeButton(
            R.string.lbl_cancel,

            View.OnClickListener {
                alertDialog?.dismiss()
            })?.show()
}

fun Context.showUnauthenticatedDialog(
) {
    // The title and message are fixed English text rather than string resources, and the dialog
    // cannot be cancelled.
    var alertDialog = InfoDialog(this)
    alertDialog?.setIcon(R.drawable.ic_exit_app)
        ?.setTitle("Unauthenticated")
        ?.setTopColor(Color.WHITE)
        ?.setIconTintColor(this.resources.getColor(R.color.colorPrimary))
        ?.setMessage("We have noticed unusual problem, Please signUp again.")
        ?.setCancelable(false)
        ?.setConfirmButtonText(R.string.lbl_ok)?.show()
}

fun Activity.cancelActivityWithResult() {
    // An empty Intent is attached, so the caller receives RESULT_CANCELED with non-null data.
    setResult(Activity.RESULT_CANCELED, Intent())
    finish()
}

fun Context.closeNotification() {
    val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Cancels only the notification posted under NOTIFICATION_ID.
    manager.cancel(NOTIFICATION_ID)
}

fun Activity.startWithTransition(
    intent: Intent, requestCode: Int = 0,
    animationType: Int = ANIMATION_TRANSLATE_TYPE.DEFAULT
) {
    // A requestCode of 0 means no result is wanted; any other value goes through
    // startActivityForResult.
    if (requestCode == 0) startActivity(intent) else startActivityForResult(intent, requestCode)

    setAnimation(this, animationType)
}

fun setAnimation(
    context: Activity,
    animationType: Int
) {

    // DEFAULT and any unmatched value reach the last branch, which uses the same pair as FADING.
    if (animationType == ANIMATION_TRANSLATE_TYPE.BOTTOM_TO_TOP) {
        context.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    } else if (animationType == ANIMATION_TRANSLATE_TYPE.FADING) {
        context.overridePendingTransition(R.anim.grow_fade_in, R.anim.scale_out)
    } else if (animationType == ANIMATION_TRANSLATE_TYPE.FADING_OUT) {
        context.overridePendingTransition(R.anim.scale_in, R.anim.shrink_fade_out)
    } else if (animationType == ANIMATION_TRANSLATE_TYPE.ZOOM_IN_OUT) {

        context.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out)
    } else {
        context.overridePendingTransition(R.anim.grow_fade_in, R.anim.scale_out)
    }
}

fun Fragment.startWithTransition(
    context: Activity,
    intent: Intent, requestCode: Int = 0,
    animationType: Int = ANIMATION_TRANSLATE_TYPE.DEFAULT
) {
    // Starting through the fragment sends any result to the fragment, while the transition is
    // applied on the passed activity.
    if (requestCode == 0) startActivity(intent) else startActivityForResult(intent, requestCode)

    setAnimation(context, animationType)

}


fun Activity.finishWithTransition(animationType: Int = ANIMATION_TRANSLATE_TYPE.FADING_OUT) {
    // The exit transition is set after finish so it applies to this closing.
    this.finish()
    setAnimation(this, animationType)
}

fun setWishlistAnimation(context: Context, view: View) {
    // The context serves only to load the animation resource; the bounce plays once on the view.
    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bounce_animation))
}

// Forms that take the screen as their first argument, as some callers call them.
@JvmName("showCloseAppDialogOf")
fun showCloseAppDialog(activity: Activity) = activity.showCloseAppDialog()

@JvmName("showAddMoneyDialogOf")
fun showAddMoneyDialog(activity: Activity, message: String) = activity.showAddMoneyDialog(message)

@JvmName("sendWhatsAppMessageOf")
fun sendWhatsAppMessage(context: Context, number: String, message: String) = context.sendWhatsAppMessage(number, message)

@JvmName("startWithTransitionOf")
fun startWithTransition(
    fragment: Fragment, context: Activity, intent: Intent, requestCode: Int = 0,
    animationType: Int = ANIMATION_TRANSLATE_TYPE.DEFAULT
) = fragment.startWithTransition(context, intent, requestCode, animationType)
