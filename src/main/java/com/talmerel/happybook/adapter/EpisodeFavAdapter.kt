/*
 * Binds favourite-episode rows: each row's data binding gets the item, and a checkbox shows only
 * in edit mode, checked from the item's selected flag.
 */
package com.talmerel.happybook.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talmerel.happybook.BR
import com.talmerel.happybook.adapter.base.BaseItemAdapter
import com.talmerel.happybook.adapter.base.BaseViewHolder
import com.talmerel.happybook.bean.EpisodeFavBean
import com.talmerel.happybook.databinding.EpisodeFavItemBinding

class EpisodeFavAdapter(layoutResId: Int, data: MutableList<EpisodeFavBean>?) : BaseItemAdapter<EpisodeFavBean>(layoutResId, data) {
    /**
     * Changing isEditMode refreshes nothing by itself; rows show the new mode only once they are
     * rebound.
     */
    var isEditMode = false

    /**
     * Every step tolerates a null holder or item, and a null item leaves the checkbox unchecked in
     * edit mode.
     */
    override fun convert(holder: BaseViewHolder?, item: EpisodeFavBean?) {
        val viewBinding = holder?.getViewBinding<ViewDataBinding>()
        // binding variable id 2 holds the item
        viewBinding?.setVariable(BR.data, item)
        // Applies the binding at once, so the row shows this item now instead of on a later frame.
        viewBinding?.executePendingBindings()
        if (isEditMode) {
            holder?.getViewBinding<EpisodeFavItemBinding>()?.checkBox?.visibility =
                View.VISIBLE
            holder?.getViewBinding<EpisodeFavItemBinding>()?.checkBox?.isChecked =
                item?.selected ?: false
        } else {
            holder?.getViewBinding<EpisodeFavItemBinding>()?.checkBox?.visibility =
                View.GONE
            // Resetting the hidden checkbox keeps a recycled view from holding a stale checked
            // state.
            holder?.getViewBinding<EpisodeFavItemBinding>()?.checkBox?.isChecked = false
        }
    }

}
