/*
 * Binding adapters and helpers that put images and styled text into views for data-binding
 * layouts. Remote images go through Glide: empty values or IMAGE_BASE_URL alone show the
 * placeholder, and relative paths get IMAGE_BASE_URL in front. Other images come from drawables
 * found by name, where a lookup that returns 0 either falls back to ag_placeholder_default or
 * leaves the view as it is. loadModuleImages chooses between a local drawable and a remote icon
 * for a ModulesItem. The static-drawable path goes through imageUsingModuleStaticImage and the
 * remote path through loadImage.
 */
package com.beltavik.app.appconfig.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.modules.configurations.model.ModulesItem
import com.beltavik.baselibrary.extensions.colorHighlight
import com.beltavik.baselibrary.extensions.underLine
import com.beltavik.baselibrary.utils.Validator
import com.beltavik.configs.GlideApp
import java.io.File
import java.util.Calendar
import java.util.Locale

private const val IMAGE_BASE_URL = "https://img.rental-app.example"

@BindingAdapter(value = ["imageUrl", "placeHolder", "placeHolderError"], requireAll = false)
fun loadImage(
    imageView: ImageView,
    url: String?,
    placeHolder: Drawable?,
    placeHolderError: Drawable?
) {
    // A value that equals the bare base URL, compared ignoring case, has no image part, so the
    // placeholder is shown and no request is made.
    if (url.isNullOrEmpty() || url.equals(IMAGE_BASE_URL, true)) {
        imageView.setImageDrawable(placeHolder)
        return
    }

    var imageUrl = url.trim { it <= ' ' }
    // Only paths that begin with "/" get the base in front; a path like "a.png" with no leading
    // slash is loaded as it is.
    if (imageUrl.startsWith("/")) {
        imageUrl = IMAGE_BASE_URL + url.trim { it <= ' ' }
    }

    val requestOptions = RequestOptions().placeholder(placeHolder).error(placeHolderError)
    GlideApp.with(imageView)
        .load(imageUrl)
        .apply(requestOptions)
        .into(imageView)
}

@BindingAdapter(value = ["imageUrl", "placeHolder", "placeHolderError", "cornerRadius"], requireAll = false)
fun loadRoundCornerImage(
    imageView: ImageView,
    url: String?,
    placeHolder: Drawable?,
    placeHolderError: Drawable?,
    cornerRadius: Float = 1f
) {
    if (url.isNullOrEmpty() || url.equals(IMAGE_BASE_URL, true)) {
        imageView.setImageDrawable(placeHolder)
        return
    }

    var imageUrl = url.trim { it <= ' ' }
    // Any value without "http" also counts as relative, and a slash is added when it lacks one, so
    // "img/a.png" becomes IMAGE_BASE_URL + "/img/a.png".
    if (imageUrl.startsWith("/") || !imageUrl.contains("http")) {
        val start = if (imageUrl.startsWith("/")) "" else "/"
        imageUrl = IMAGE_BASE_URL + start + url.trim { it <= ' ' }
    }

    val requestOptions = RequestOptions()
        .placeholder(placeHolder)
        .transform(RoundedCorners(cornerRadius.toInt()))
        .error(placeHolderError)
    GlideApp.with(imageView)
        .load(imageUrl)
        .apply(requestOptions)
        .into(imageView)
}

@BindingAdapter(value = ["imagePath", "placeHolder", "placeHolderError", "allowCache"], requireAll = false)
fun loadImageFromStorage(
    imageView: ImageView,
    url: String?,
    placeHolder: Drawable?,
    placeHolderError: Drawable?, allowCache: Boolean=true
) {
    if (url.isNullOrEmpty() || url.equals(IMAGE_BASE_URL, true)) {
        imageView.setImageDrawable(placeHolder)
        return
    }

    var imageUrl = url.trim { it <= ' ' }

    // The file check comes first so that an absolute local path such as one starting with "/" is
    // loaded from disk, not joined to the base URL.
    val isFile = File(imageUrl).exists()
    if ((imageUrl.startsWith("/") || !imageUrl.contains("http")) && !isFile) {
        val start = if (imageUrl.startsWith("/")) "" else "/"
        imageUrl = IMAGE_BASE_URL + start + url.trim { it <= ' ' }
    }

    val requestOptions = RequestOptions().placeholder(placeHolder).error(placeHolderError)
    val glideBuilder = GlideApp.with(imageView).load(imageUrl)
    if (!allowCache) {
        // A changing signature bypasses the cached copy
        val signature: String = Calendar.getInstance().timeInMillis.toString()
        glideBuilder.signature(ObjectKey(signature))
    }

    glideBuilder
        .apply(requestOptions)
        .into(imageView)
}

/**
 * Returns true only when the path exists on the local file system.
 */
fun isStorageFile(url: String): Boolean {
    return File(url).exists()
}

@BindingAdapter("imageName")
fun loadUsingName(imageView: ImageView, imageName: String) {
    val res = MyApp.getInstance().resources
    // getIdentifier returns 0 when no drawable has that name, and then the view keeps whatever
    // image it had.
    val resID: Int = res.getIdentifier(imageName, "drawable", MyApp.getInstance().packageName)
    if (resID != 0)
        imageView.setImageResource(resID)
}


@BindingAdapter(value = ["underlineText", "underlineColor"], requireAll = false)
fun makeTextUnderLine(
    textView: TextView,
    underlineText: String,
    underlineColor: Int = -999
) {
    // The current text is turned into a plain String, so any spans already on it are lost before
    // underLine builds the new text.
    textView.text = textView.text.toString().underLine(underlineText, underlineColor)
}

@BindingAdapter(value = ["highliteText", "highliteColor"], requireAll = false)
fun makeTextColor(
    textView: TextView,
    highliteText: String,
    highliteColor: Int = -999
) {
    textView.text = textView.text.toString().colorHighlight(highliteText, highliteColor)
}

fun imageUsingModuleStaticImage(imageView: ImageView, fileName: String?) {
    // A missing name, or one equal to the selectedStaticImage string with nothing after it, maps
    // straight to the default placeholder.
    var drawable = if (Validator.isStringEmpty(fileName) ||
        imageView.context.getString(R.string.selectedStaticImage)
            .equals(fileName, true)
    ) R.drawable.ag_placeholder_default
    else imageView.resources.getIdentifier(
        fileName!!.lowercase(Locale.getDefault()), "drawable",
        imageView.context.packageName
    )

    // A name with no matching drawable also ends on the default placeholder, so the view always
    // gets an image.
    drawable = if (drawable == 0)
        R.drawable.ag_placeholder_default
    else drawable
    imageView.setImageResource(drawable)
}


@BindingAdapter("moduleImage")
fun loadModuleImages(imageView: ImageView, dashboardItemModel: ModulesItem?) {
    if (dashboardItemModel == null) {
        imageUsingModuleStaticImage(imageView, null)
        return
    }
    // Local icons are used only when the URL for the current state is empty; a selected item uses
    // the selectedStaticImage prefix, so the name is that string plus localIconName, lowercased.
    if (!dashboardItemModel.selected && Validator.isStringEmpty(dashboardItemModel.icon)) {
        imageUsingModuleStaticImage(imageView, dashboardItemModel.localIconName)
    } else if (dashboardItemModel.selected && Validator.isStringEmpty(dashboardItemModel.iconActive)) {
        imageUsingModuleStaticImage(
            imageView, imageView.context
                .getString(R.string.selectedStaticImage) + dashboardItemModel.localIconName
        )
    } else {
        // The same default drawable serves as both the loading placeholder and the error image.
        val errorImage =
            ContextCompat.getDrawable(imageView.context, R.drawable.ag_placeholder_default)
        loadImage(
            imageView, if (dashboardItemModel.selected) dashboardItemModel.iconActive else
                dashboardItemModel.icon,
            errorImage, errorImage
        )
    }
}
