/*
 * A card view that binds a ScooterItem and forwards taps to interactions as action codes. Taps on
 * close, reserve, the battery text and the card background each send one code. With no listener
 * set, the taps do nothing.
 */
package com.beltavik.app.modules.findride.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.beltavik.app.databinding.ItemScooterDetailsBinding
import com.beltavik.app.modules.findride.api.ScooterItem

/**
 * The vehicle card of the carousel (item_scooter_details): close, reserve, fare details, and the
 * card itself for the vehicle's page.
 */
class ScooterDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The codes are plain ints so that one onAction callback handles every button; hosts compare
     * them against these constants.
     */
    interface ScooterViewInteractions {
        fun onAction(type: Int)

        companion object {
            const val TYPE_ON_DETAILS = 0
            const val TYPE_ON_CLOSE = 1
            const val TYPE_ON_RESERVE = 2
            const val TYPE_ON_UNLOCK = 3
            const val TYPE_ON_OPEN_DETAILS = 4
        }
    }

    private val binding = ItemScooterDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    var interactions: ScooterViewInteractions? = null

    /**
     * executePendingBindings applies the new item at once instead of on the next frame, so views
     * read right after the set already show the new vehicle.
     */
    var model: ScooterItem?
        get() = binding.scooterItem
        set(value) {
            binding.scooterItem = value
            binding.executePendingBindings()
        }

    init {
        binding.imgClose.setOnClickListener { interactions?.onAction(ScooterViewInteractions.TYPE_ON_CLOSE) }
        binding.btnReserve.setOnClickListener { interactions?.onAction(ScooterViewInteractions.TYPE_ON_RESERVE) }
        // The battery percentage sends its own code, separate from TYPE_ON_DETAILS, which the card
        // background sends.
        binding.chargingPercent.setOnClickListener { interactions?.onAction(ScooterViewInteractions.TYPE_ON_OPEN_DETAILS) }
        binding.bgCard.setOnClickListener { interactions?.onAction(ScooterViewInteractions.TYPE_ON_DETAILS) }
    }

    /** Slides the vehicle picture in from the right. */
    fun animateScooter() {
        // The offset uses the current width: a 1 080 px card starts the picture 540 px to the
        // right and slides it back over 400 ms. Before layout the width is 0, so only the fade
        // shows.
        binding.imgScooter.translationX = width / 2f
        binding.imgScooter.alpha = 0f
        binding.imgScooter.animate().translationX(0f).alpha(1f).setDuration(400).start()
    }
}
