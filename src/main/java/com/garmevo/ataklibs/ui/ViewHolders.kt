/*
 * Inflates a layout into a generic WrapperViewHolder without attaching it, since RecyclerView
 * attaches item views itself.
 */
package com.garmevo.ataklibs.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

object ViewHolders {

    fun wrapperViewHolder(layoutId: Int, inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(layoutId, parent, false)
        return WrapperViewHolder(view)
    }
}
