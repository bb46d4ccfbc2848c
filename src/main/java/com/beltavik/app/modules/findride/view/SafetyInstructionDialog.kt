/*
 * Shows a dialog that lists seven ride safety instructions in a vertical RecyclerView. Every entry
 * has the same icon and title but its own body text. Each of the three constructors repeats the
 * same setup: look up the views, register this dialog as the click listener, build the instruction
 * list and attach the adapter. A click on a registered view dismisses the dialog.
 * showRideInstructions decides whether to show the dialog by checking a configuration flag and
 * comparing the ride id against the one stored in PrefUtils, which it then updates.
 */
package com.beltavik.app.modules.findride.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.configurations.model.Configs
import com.beltavik.app.modules.findride.model.InstructionModel
import com.beltavik.baselibrary.custom.alert.Base
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

/**
 * The dialog is its own View.OnClickListener, so every button wired in the constructors goes
 * through the single onClick below.
 */
class SafetyInstructionDialog : Base<SafetyInstructionDialog>, View.OnClickListener {

    private var tvCheckComplete: TextView? = null
    private var tvUseLater: TextView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Only the three-argument constructor sets this field; the other two constructors leave it
     * false.
     */
    private var isForView:Boolean=false

    /**
     * Builds the dialog with Base's default theme. The same setup is copied into the other two
     * constructors, so a change to the list, layout or adapter must be made in all three.
     */
    constructor(context: Context) : super(context) {
        // Views are looked up during construction, so the layout must contain these ids. The safe
        // calls skip wiring without error when a lookup returns null.
        tvCheckComplete = findView(R.id.btnCheckComplete)
        tvUseLater?.setOnClickListener(this)
        tvCheckComplete?.setOnClickListener(this)

        recyclerView = findView(R.id.recyclerView)
        // LinearLayoutManager defaults to vertical orientation, so the instructions stack as a
        // scrolling column.
        recyclerView?.layoutManager = LinearLayoutManager(this.context)

        // Seven entries. All share the same drawable and title string and differ only in body
        // text. Strings are resolved here, so they follow the configuration of the context at
        // construction time.
        val listInstructions: ArrayList<InstructionModel> = arrayListOf(
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction1)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction2)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction3)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction4)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction5)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction6)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction7)
            )
        )

        // The adapter requires a click callback, but this one has an empty body, so tapping a row
        // does nothing.
        val onRecyclerClick = object : OnRecyclerClick<InstructionModel> {
            override fun onClick(
                mainPosition: Int,
                subPosition: Int,
                viewType: Int,
                type: Int,
                item: InstructionModel
            ) {
            }
        }

        // Each InstructionModel is bound into one row_instructions_popup row in list order.
        val adapter = AppRecyclerAdapter(
            this.context, listInstructions,
            R.layout.row_instructions_popup, onRecyclerClick
        )

        recyclerView?.adapter = adapter
    }

    /**
     * Same setup as the one-argument constructor, but passes a theme resource to Base.
     */
    constructor(context: Context, theme: Int) : super(context, theme) {
        tvCheckComplete = findView(R.id.btnCheckComplete)
        tvUseLater?.setOnClickListener(this)
        tvCheckComplete?.setOnClickListener(this)

        recyclerView = findView(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(this.context)

        val listInstructions: ArrayList<InstructionModel> = arrayListOf(
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction1)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction2)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction3)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction4)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction5)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction6)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction7)
            )
        )

        val onRecyclerClick = object : OnRecyclerClick<InstructionModel> {
            override fun onClick(
                mainPosition: Int,
                subPosition: Int,
                viewType: Int,
                type: Int,
                item: InstructionModel
            ) {
            }
        }

        val adapter = AppRecyclerAdapter(
            this.context, listInstructions,
            R.layout.row_instructions_popup, onRecyclerClick
        )

        recyclerView?.adapter = adapter
    }

    /**
     * Same setup as the one-argument constructor, with the default theme, and also records the
     * isForView flag.
     */
    constructor(context: Context, isForView: Boolean) : super(context) {
        tvCheckComplete = findView(R.id.btnCheckComplete)
        tvUseLater?.setOnClickListener(this)
        tvCheckComplete?.setOnClickListener(this)

        recyclerView = findView(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(this.context)

        val listInstructions: ArrayList<InstructionModel> = arrayListOf(
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction1)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction2)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction3)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction4)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction5)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction6)
            ),
            InstructionModel(
                R.drawable.ag_battery_low,
                this.context.getString(R.string.lbl_title_instruction1),
                this.context.getString(R.string.lbl_instruction7)
            )
        )

        val onRecyclerClick = object : OnRecyclerClick<InstructionModel> {
            override fun onClick(
                mainPosition: Int,
                subPosition: Int,
                viewType: Int,
                type: Int,
                item: InstructionModel
            ) {
            }
        }

        val adapter = AppRecyclerAdapter(
            this.context, listInstructions,
            R.layout.row_instructions_popup, onRecyclerClick
        )

        recyclerView?.adapter = adapter

        // Stored after the list and adapter are set up; the branch below reads only the parameter.
        this.isForView=isForView
        if(isForView)
        {
            tvUseLater?.isVisible=false;
        }
    }


    /**
     * The view that was clicked is not checked, so any view registered with this listener closes
     * the dialog.
     */
    override fun onClick(v: View?) {
        dismiss()
    }

    /**
     * Layout resource supplied to Base; findView lookups in the constructors expect the ids from
     * this layout.
     */
    override fun getLayout() = R.layout.dialog_instractions


    /**
     * Shows the dialog at most once per new ride id. For example, if the stored id is "A" and
     * rideId is "B", it saves "B" and shows the dialog; a later call with "B" does nothing. It
     * also does nothing when configs is null, when the flag is false, or when no last ride id is
     * stored yet, in which case nothing is saved either.
     */
    fun showRideInstructions(rideId: String, prefUtils: PrefUtils) {
        // Reads shared configuration state from the ConfigurationManager singleton at call time,
        // so the result depends on whether configurations have already been loaded.
        val configs: Configs? = ConfigurationManager.configurations.configs
        configs?.let {
            if (configs.isShowSafetyInstruction) {
                val lastRide = prefUtils.lastRideId
                if (lastRide != null) {
                    if (lastRide != rideId) {
                        // The id is saved before show(), so a repeat call for the same ride fails
                        // the inequality check even if the dialog is still on screen.
                        prefUtils.saveLastRideId(rideId)
                        show()
                    }
                }
            }
        }
    }
}
