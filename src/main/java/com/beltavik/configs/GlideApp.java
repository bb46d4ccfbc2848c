package com.beltavik.configs;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The entry point Glide's annotation processor would generate for this module's AppGlideModule;
 * it hands each request on to Glide.
 */
public final class GlideApp {

    private GlideApp() {
    }

    /** Requests that follow the lifecycle of the screen holding {@code view}. */
    @NonNull
    public static RequestManager with(@NonNull View view) {
        return Glide.with(view);
    }
}
