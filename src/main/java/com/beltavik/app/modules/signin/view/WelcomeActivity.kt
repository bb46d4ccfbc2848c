/*
 * Shows the welcome layout through data binding and sets the window title.
 */
package com.beltavik.app.modules.signin.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.beltavik.app.R
import com.beltavik.app.databinding.ActivityWelcomeBinding

/** Welcome screen shown after the documents step; shows its layout. */
class WelcomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityWelcomeBinding>(this, R.layout.activity_welcome)
        // The binding object is not kept, since the screen only displays the layout.
        title = getString(R.string.lbl_welcome)
    }
}
