package com.beltavik.app.modules.introscreen.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.beltavik.app.R
import com.beltavik.app.databinding.ActivityIntroBinding

/** "How to ride": opened from the drawer in view mode (extra isForView); shows its layout. */
class IntroActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityIntroBinding>(this, R.layout.activity_intro)
        title = getString(R.string.lbl_how_to_ride)
    }
}
