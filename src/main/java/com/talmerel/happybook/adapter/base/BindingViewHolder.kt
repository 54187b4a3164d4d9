/*
 * Gives a view holder a data binding made once from its view at construction and returned typed as
 * BD.
 */
package com.talmerel.happybook.adapter.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BindingViewHolder<BD : ViewDataBinding>(view: View) :
    BaseViewHolder(view) {
    private val binding: BD? = DataBindingUtil.bind(view)

    override fun getBinding(): BD? = binding
}
