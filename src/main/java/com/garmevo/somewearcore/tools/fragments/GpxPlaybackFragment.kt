/*
 * onAttach requires the host context to implement OnGpxFileClick and stores it as the listener.
 * onCreateView first rebuilds the shared GpxFileContent.ITEMS list from disk. If the inflated root
 * is a RecyclerView, it then attaches a GpxFileAdapter over that same list and forwards clicks to
 * the host.
 */
package com.garmevo.somewearcore.tools.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmevo.somewearcore.R
import com.garmevo.somewearcore.tools.fragments.placeholder.GpxFileContent
import com.garmevo.somewearshared.util.LoggerModule
import java.io.File

/**
 * A fragment listing the GPX files found in the app's external files directory.
 */
class GpxPlaybackFragment : Fragment() {
    private lateinit var mListener: OnGpxFileClick

    private fun loadGpxFileNames() {
        val folder = File(requireActivity().getExternalFilesDir(null)!!.absolutePath)
        val fl = folder.listFiles()

        LoggerModule.provider(GpxPlaybackFragment::class.simpleName ?: "").debug("filelist count: ${fl.size} external path ${requireActivity().getExternalFilesDir(null)!!.absolutePath}")

        // list only files with extension .gpx
        GpxFileContent.ITEMS.clear()
        // The extension match is case-sensitive, so "route.gpx" is listed and "route.GPX" is not.
        // The file name serves as both values of each GpxFile.
        fl.filter { it.extension == "gpx" }.forEach {
            LoggerModule.provider(GpxPlaybackFragment::class.simpleName ?: "").debug("Found gpx file: ${it.name}")
            // Items are added to the shared GpxFileContent list, which is cleared first so each
            // view creation lists the files once.
            GpxFileContent.addItem(GpxFileContent.GpxFile(it.name, it.name))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.let {
            // A host without the interface fails at attach, before any view exists.
            if (it !is OnGpxFileClick) {
                throw RuntimeException("$it must implement OnGpxFileClick")
            }
            mListener = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_gpx_playback_list, container, false)
        // Loading runs before the adapter is built, so the adapter sees the freshly filled list.
        loadGpxFileNames()

        // Set the adapter
        if (view is RecyclerView) {
            with(view) {
                layoutManager = LinearLayoutManager(context)
                adapter = GpxFileAdapter(GpxFileContent.ITEMS) { gpxFile -> mListener.onGpxFileClick(gpxFile) }
            }
        }
        return view
    }
}
