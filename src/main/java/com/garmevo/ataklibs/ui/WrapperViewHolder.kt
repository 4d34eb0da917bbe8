/*
 * Plain RecyclerView holder that exposes its item view as root.
 */
package com.garmevo.ataklibs.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class WrapperViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
}
