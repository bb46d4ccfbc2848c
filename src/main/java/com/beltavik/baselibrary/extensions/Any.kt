package com.beltavik.baselibrary.extensions

import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/** Posts [event] on the default EventBus. */
fun send(event: Any) {
    EventBus.getDefault().post(event)
}

/** Posts this object on the default EventBus. */
@JvmName("sendSelf")
fun Any.send() {
    EventBus.getDefault().post(this)
}

/** Parses this JSON text into an instance of [clazz] with Gson. */
fun <T> String.toAny(clazz: Class<T>): T = Gson().fromJson(this, clazz)

/** Parses [json] into an instance of [clazz] with Gson. */
@JvmName("toAnyOf")
fun <T> toAny(json: String, clazz: Class<T>): T = Gson().fromJson(json, clazz)

/** Writes this object as JSON text with Gson. */
fun Any.toJson(): String = Gson().toJson(this)
