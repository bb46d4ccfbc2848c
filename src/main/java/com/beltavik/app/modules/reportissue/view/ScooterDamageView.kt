/*
 * Shows a scooter picture between two columns of toggleable damage parts and reports which parts
 * the user picked. After construction, setDamageData splits the list in two and hands each half to
 * setUpAdapter, which sets row images and layout, builds the adapter and starts the row and
 * scooter animations. Selection state lives on the SelectionItem objects themselves, so
 * getSelectedCode reads the same objects the rows toggle. In the layout editor only the plain
 * layout is inflated.
 */
package com.beltavik.app.modules.reportissue.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.databinding.LayoutScooterDamageBinding
import com.beltavik.app.databinding.RowToggleSelectionBinding
import com.beltavik.app.modules.ridehistory.model.SelectionItem
import com.beltavik.baselibrary.custom.recycler.QuickAdapter

class ScooterDamageView : ConstraintLayout {

    private lateinit var binding: LayoutScooterDamageBinding

    var listDamageParts: ArrayList<SelectionItem>? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // In the editor preview the layout is inflated without data binding, so binding is never
        // assigned there.
        if (isInEditMode) {
            ConstraintLayout.inflate(context, R.layout.layout_scooter_damage, this)
            return
        }
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_scooter_damage,
            this,
            true
        )
        // The scooter starts invisible at a tenth of its size; setUpAdapter grows it to full size
        // and opacity over 1000 ms.
        binding.middleScooter.alpha = 0f
        binding.middleScooter.scaleX = 0.1f
        binding.middleScooter.scaleY = 0.1f
    }

    fun setDamageData(arrayList: ArrayList<SelectionItem>) {
        this.listDamageParts = arrayList
        // First half of the parts goes to the start column, the rest to the end column
        if (arrayList.size >= 1) {
            val startArrayList = ArrayList<SelectionItem>()
            // Integer division makes the start column the smaller half: with 5 parts, indices 0
            // and 1 go to start and 2 to 4 go to end. With 1 part, start gets an empty list and
            // end gets that part.
            for (i in 0 until arrayList.size / 2) {
                val model = arrayList[i]
                // Only start-column items get isShowAtEnd set here.
                model.isShowAtEnd = true
                startArrayList.add(model)
            }
            setUpAdapter(binding.recyclerStart, startArrayList, true)
        }
        if (arrayList.size >= 1) {
            val endArrayList = ArrayList<SelectionItem>()
            for (i in (arrayList.size / 2) until arrayList.size) {
                endArrayList.add(arrayList[i])
            }
            setUpAdapter(binding.recyclerEnd, endArrayList, false)
        }
    }

    /**
     * Returns null until setDamageData has run. Otherwise it returns the codes of the selected
     * items from both columns, in the order of the original list.
     */
    fun getSelectedCode(): List<Int>? {
        return listDamageParts?.filter { it.isSelected }?.map { it.code }
    }

    fun setUpAdapter(recyclerView: RecyclerView, arrayList: ArrayList<SelectionItem>, gravityAtEnd: Boolean = false) {
        for (model in arrayList) {
            // These writes change the caller's SelectionItem objects in place.
            model.selectionImage = R.drawable.ag_scooter_check
            model.notSelectImage = R.drawable.ag_scooter_uncheck
            model.layout = R.layout.row_toggle_selection
        }

        var adapter: QuickAdapter<SelectionItem>? = null
        if (context != null) {
            adapter = QuickAdapter(arrayList, { viewHolder, item ->
                if (viewHolder.binding is RowToggleSelectionBinding){
                    val binding = viewHolder.binding as RowToggleSelectionBinding
                    item.isEnabled = false
                    binding.model = item
                    binding.root.setOnClickListener {
                        // Flipping the shared item is all getSelectedCode needs.
                        // notifyDataSetChanged rebinds only this column's rows, because the
                        // listener captures this adapter.
                        item.isSelected = !item.isSelected
                        adapter?.notifyDataSetChanged()
                    }
                }
            }, { viewHolder->
                if (viewHolder.binding is RowToggleSelectionBinding){
                    val binding = viewHolder.binding as RowToggleSelectionBinding
                    binding.toggleOther.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor))
                    binding.toggleOther.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen._10px))
                    // Start-column text is aligned to the end and slides in from 200 px to the
                    // left. End-column text slides in from 200 px to the right. Both fade in over
                    // 400 ms after an 800 ms delay.
                    if (gravityAtEnd) {
                        binding.toggleOther.setTextGravity(Gravity.END)
                        binding.toggleOther.alpha = 0f
                        binding.toggleOther.translationX = -200f
                        binding.toggleOther.animate().alpha(1f).translationX(0f).setStartDelay(800).setDuration(400).start()

                    } else {
                        binding.toggleOther.setTextGravity(Gravity.START)
                        binding.toggleOther.alpha = 0f
                        binding.toggleOther.translationX = 200f
                        binding.toggleOther.animate().alpha(1f).translationX(0f).setStartDelay(800).setDuration(400).start()


                    }
                }
            })
        }

        recyclerView.adapter = adapter
        // This runs on each setUpAdapter call, which happens twice per setDamageData. The second
        // call restarts the animation toward the same end values.
        binding.middleScooter.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(1000).start()

    }

}
