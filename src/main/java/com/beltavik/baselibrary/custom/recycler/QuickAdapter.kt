package com.beltavik.baselibrary.custom.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over rows that each name their own layout: the row's binding is handed to [onCreate]
 * once and to [onBind] with the row on every bind.
 */
class QuickAdapter<T : BaseRowModel>(
    val list: ArrayList<T>,
    val onBind: (GenericVH, T) -> Unit,
    val onCreate: ((GenericVH) -> Unit)? = null
) : RecyclerView.Adapter<QuickAdapter.GenericVH>() {

    class GenericVH(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
    }

    override fun getItemViewType(position: Int): Int = list[position].layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericVH {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return GenericVH(view).also { onCreate?.invoke(it) }
    }

    override fun onBindViewHolder(holder: GenericVH, position: Int) {
        onBind(holder, list[position])
        holder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size
}
