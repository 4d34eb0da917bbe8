/*
 * Shows the bundled user guide as a swipeable full-screen image pager. Image names come from the
 * guide asset folder. A text overlay shows the current page number. Dismissing the pager closes
 * the activity.
 */
package com.garmevo.ataklibs.settings

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.stfalcon.imageviewer.StfalconImageViewer as ImagePagerDialog

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.view.BaseActivity
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.ataklibs.extension.color
import com.squareup.picasso.Picasso

class UserGuideActivity : BaseActivity() {

    /**
     * The pager reports zero-based positions, so the display adds one. For example, position 0
     * with 5 images shows "1 / 5".
     */
    @SuppressLint("SetTextI18n")
    private fun reloadTextView(textView: TextView, position: Int, pageSize: Int) {
        textView.text = "${position + 1} / $pageSize"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps only .jpg names and sorts them as strings, so pages follow name order. For
        // example, "10.jpg" comes before "2.jpg".
        val imageUris = assets.list("guide/")
            ?.filter { it.endsWith(".jpg") }
            ?.sorted()

        // Covers both a failed listing (null) and a folder with no .jpg files. The activity logs
        // the problem and closes.
        if (imageUris.isNullOrEmpty()) {
            LogModule.logger(UserGuideActivity::class.java.simpleName)
                .error("onCreate: images not found for user guide")
            finish()
            return
        }
        // Turns each name into an android_asset file URI that Picasso can load.
        val images = imageUris.mapTo(ArrayList(imageUris.size)) {
            "file:///android_asset/guide/$it"
        }

        val textView = TextView(this).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            typeface = Typeface.SANS_SERIF
            setTextColor(color(R.color.primaryOnSurfaceDark))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            setPadding(24, 24, 12, 12)
        }
        reloadTextView(textView, 0, images.size)
        // Picasso loads each page into the image view that the pager supplies.
        ImagePagerDialog.Builder(this, images) { imageView, url ->
            val picasso = Picasso.get()
            picasso.load(url).into(imageView)
        }
            .withOverlayView(textView)
            .withImageChangeListener { reloadTextView(textView, it, images.size) }
            .withDismissListener { finish() }
            .show()
        Toast.makeText(this, "Swipe to change pages -->", Toast.LENGTH_SHORT).show()
    }
}
