/*
 * Binds a ProcedureItem to the row_procedure layout. executePendingBindings applies it at once, so
 * a recycled row never shows the previous item. If the view has no binding, bind does nothing.
 */
package com.beltavik.app.modules.procedure.view

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.databinding.RowProcedureBinding
import com.beltavik.app.modules.procedure.api.ProcedureResp
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** One step of the riding procedure: its title and what to do. */
class ProcedureViewHolder(v: View) : BaseViewHolder<ProcedureResp.ProcedureItem>(v) {
    val binding = DataBindingUtil.bind<RowProcedureBinding>(itemView)

    override fun bind(rowModel: ProcedureResp.ProcedureItem) {
        binding?.item = rowModel
        binding?.executePendingBindings()
    }
}
