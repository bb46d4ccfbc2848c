package com.beltavik.app.modules.introscreen.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.databinding.ActivityIntroBinding
import com.beltavik.app.databinding.LayoutIntroBinding
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.introscreen.model.IntroModel

/**
 * "How to ride": opened from the drawer in view mode (extra isForView). Pages through one
 * layout_intro page per introResList entry; the left text skips, the right one goes to the next
 * page and, on the last, closes the screen.
 */
class IntroActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro)
        title = getString(R.string.lbl_how_to_ride)
        val pages = ConfigurationManager.introResList
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = LayoutIntroBinding.inflate(layoutInflater, container, true)
                page.introModel = introModel(pages[position], position == pages.lastIndex)
                page.txtIntroLeftMessage.setOnClickListener { finishWithTransition() }
                page.txtIntroRightMessage.setOnClickListener {
                    if (position == pages.lastIndex) finishWithTransition() else binding.viewPager.currentItem = position + 1
                }
                return page.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
    }

    /** The page that [name] names: the drawable [name] with the strings [name]_title and [name]_text. */
    private fun introModel(name: String, isLast: Boolean) = IntroModel(
        getString(resources.getIdentifier("${name}_title", "string", packageName)),
        getString(resources.getIdentifier("${name}_text", "string", packageName)),
        resources.getIdentifier(name, "drawable", packageName),
        getString(R.string.lbl_skip),
        getString(if (isLast) R.string.lbl_done else R.string.lbl_next)
    )
}
