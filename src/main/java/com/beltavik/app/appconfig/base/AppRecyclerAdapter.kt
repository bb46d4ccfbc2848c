package com.beltavik.app.appconfig.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.baselibrary.custom.recycler.BaseRowModel
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

/**
 * Shows [itemList] in rows of [rowRes]; AppViewHolderFactory picks the holder for that layout,
 * which binds each item and reports clicks to [itemClick].
 */
class AppRecyclerAdapter<T : BaseRowModel>(
    val context: Context,
    val itemList: ArrayList<T>,
    val rowRes: Int,
    val itemClick: OnRecyclerClick<T>
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    /** Set while the next page is being fetched, so a scroll does not ask for it twice. */
    var isLoading: Boolean = false
    var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view = LayoutInflater.from(context).inflate(rowRes, parent, false)
        return AppViewHolderFactory<T>().getViewHolder(view, rowRes).also { it.itemClick = itemClick }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
}
