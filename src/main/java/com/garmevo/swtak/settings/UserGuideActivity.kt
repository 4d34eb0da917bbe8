package com.garmevo.swtak.settings

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import talvator.aldanex.BaseActivity
import androidx.core.content.ContextCompat as ColorCompat
import com.stfalcon.imageviewer.listeners.OnDismissListener as DismissListener
import talvator.aldanex.ImageLoader
import com.stfalcon.imageviewer.StfalconImageViewer as ImageViewer
import org.slf4j.LoggerFactory
import com.stfalcon.imageviewer.listeners.OnImageChangeListener as PageChangeListener
import com.garmevo.swtak.plugin.R
import com.squareup.picasso.Picasso

class UserGuideActivity : BaseActivity() {
    private fun setPageIndicator(tv: TextView, index: Int, total: Int) {
        // The viewer's index is zero-based, so index 0 of 5 images reads "1 / 5".
        val indexLabel = (index + 1).toString()
        val totalLabel = total.toString()
        tv.text = "$indexLabel / $totalLabel"
    }

    object PicassoImageLoader : ImageLoader<String> {
        override fun load(view: ImageView, o: String) {
            loadImage(view, o)
        }

        fun loadImage(view: ImageView, url: String) {
            Picasso.get().load(url).into(view)
        }
    }

    private val logger = LoggerFactory.getLogger(this::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only files ending in .jpg are kept, and a plain string sort fixes the page order, so
        // "02.jpg" comes before "10.jpg", but "10.jpg" sorts before "2.jpg".
        val assets = assets.list("guide/")
            ?.filter { it.endsWith(".jpg") }
            ?.sorted()

        // A missing folder, which gives a null list, or a folder with no .jpg files ends the
        // activity at once.
        if (assets.isNullOrEmpty()) {
            logger.error("onCreate: images not found for user guide")
            finish()
            return
        }

        val paths = assets.map { asset ->
            val path = "guide/"
            "file:///android_asset/$path$asset"
        }

        val tv = TextView(this)
        tv.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        tv.setTypeface(Typeface.SANS_SERIF)
        tv.setTextColor(ColorCompat.getColor(this, R.color.primaryOnSurfaceDark))
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // setPadding takes raw pixels, unlike the text size, which is given in sp.
        tv.setPadding(24, 24, 12, 12)
        setPageIndicator(tv, 0, paths.size)

        ImageViewer.Builder(this, paths, PicassoImageLoader)
            .setOverlayView(tv)
            .setPageChangeListener(object : PageChangeListener {
                override fun onPageChanged(index: Int) {
                    setPageIndicator(tv, index, paths.size)
                }
            })
            .setDismissListener(object : DismissListener {
                override fun onDismiss() {
                    // Closing the viewer also closes this activity, so no empty screen is left
                    // behind.
                    finish()
                }
            })
            .show()

        Toast.makeText(this, "Swipe to change pages -->", Toast.LENGTH_SHORT).show()
    }

}
