/*
 * Shows GpxFile entries in a RecyclerView, one inflated LinearLayoutBinding row per entry, with
 * its fileName as the title. Each ViewHolder sets its click listener once, when it is created. The
 * listener reports whichever file the holder was last bound to, so a recycled holder sends its new
 * file without a new listener.
 */
package com.garmevo.somewearcore.tools.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garmevo.somewearcore.databinding.LinearLayoutBinding
import com.garmevo.somewearcore.tools.fragments.placeholder.GpxFileContent

/**
 * [RecyclerView.Adapter] that can display a [GpxFileContent.GpxFile].
 */
class GpxFileAdapter(
    private val values: List<GpxFileContent.GpxFile>,
    val onClick: (GpxFileContent.GpxFile) -> Unit
) : RecyclerView.Adapter<GpxFileAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // values is indexed directly, and nothing here notifies the adapter when that list
        // changes.
        holder.bind(values[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LinearLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(val binding: LinearLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val idView: TextView = binding.title
        val container: LinearLayout = binding.content
        /**
         * This is assigned in bind before the row is shown; reading it before any bind throws.
         */
        lateinit var gpxFile: GpxFileContent.GpxFile

        init {
            // gpxFile is read when the click happens, not when the listener is made.
            binding.root.setOnClickListener { onClick(gpxFile) }
        }

        fun bind(gpxFile: GpxFileContent.GpxFile) {
            this.gpxFile = gpxFile
            idView.text = this.gpxFile.fileName
            this.gpxFile = gpxFile

        }
    }

}
