package com.beltavik.app.mock

import android.content.Context

/** Reads text files shipped in the app's assets. */
class AssetsLoader(private val context: Context) {
    fun getAssetString(name: String): String = context.assets.open(name).bufferedReader().use { it.readText() }
}

fun Context.getAssetsLoader() = AssetsLoader(this)
