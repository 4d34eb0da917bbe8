package com.garmevo.ataklibs.extension

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garmevo.ataklibs.R

/** Returns the [ClipboardManager] */
fun Context.clipboardManager(): ClipboardManager {
	return getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}

/** Returns a [LayoutInflater] */
fun Context.layoutInflator(): LayoutInflater {
	return LayoutInflater.from(this)
}

/** Returns a drawable with a given id */
fun Context.drawable(@DrawableRes id: Int): Drawable {
	// Throws if the resource cannot be loaded rather than returning null.
	return ContextCompat.getDrawable(this, id)!!
}

/** Returns a color with a given id */
fun Context.color(@ColorRes id: Int): Int {
	return ContextCompat.getColor(this, id)
}

/** Converts [dp] to pixels */
fun Resources.pixelsFromDp(dp: Int): Int {
	// Scales by the pixel size of one dp taken from R.dimen.one; the Int form rounds that unit
	// first, so 3 dp at a 2.625 density gives 3 * 3 = 9, not 8.
	return dp * getDimensionPixelSize(R.dimen.one)
}

/** Converts [dp] to pixels */
fun Resources.pixelsFromDp(dp: Float): Float {
	// Float and Double forms use the unrounded unit size, so 3 dp at 2.625 gives 7.875.
	return dp * getDimension(R.dimen.one)
}

/** Converts [dp] to pixels */
fun Resources.pixelsFromDp(dp: Double): Double {
	return dp * getDimension(R.dimen.one)
}
/** Converts [dp] to pixels */
fun Context.pixelsFromDp(dp: Int): Int {
	return resources.pixelsFromDp(dp)
}
/** Converts [dp] to pixels */
fun Context.pixelsFromDp(dp: Float): Float {
	return resources.pixelsFromDp(dp)
}
/** Converts [dp] to pixels */
fun Context.pixelsFromDp(dp: Double): Double {
	return resources.pixelsFromDp(dp)
}

/**
 * Presents the web browser on the user's selection of defaults or a user's choice.
 */
fun Context.presentWebBrowser(url: String) {
	val uri = Uri.parse(url)
	val intent = Intent(Intent.ACTION_VIEW, uri)
	val packageManager = this.packageManager

	// With no app to handle the URL this returns silently instead of letting startActivity throw.
	if (packageManager != null && intent.resolveActivity(packageManager) == null) {
		return
	}

	startActivity(intent)
}
/** Returns an intent targeting [clazz] in the plugin package */
fun <T: Activity> buildIntent(clazz: Class<T>): Intent {
	// The class name is resolved in a fixed package, so the target activity must live there
	// whatever the calling context.
	return Intent().setClassName(
		"com.garmevo.swtak.plugin",
		clazz.canonicalName!!
	)
}

/** Starts activity [T] */
inline fun<reified T: Activity> Context.startActivity() {
	startActivity(buildIntent(T::class.java))
}

/** Starts activity [T] with the given [flags] */
inline fun<reified T: Activity> Context.startActivity(flags: Int) {
	startActivity(buildIntent(T::class.java).setFlags(flags))
}

/** Returns an intent for activity [T] */
inline fun<reified T: Activity> Fragment.buildIntent(): Intent {
	// Unlike the Context version, this targets the activity's own package through the hosting
	// activity.
	return Intent(requireActivity(), T::class.java)
}

/** Starts activity [T] */
inline fun<reified T: Activity> Fragment.startActivity() {
	startActivity(buildIntent<T>())
}

/** Starts activity [T] with the given [flags] */
inline fun<reified T: Activity> Fragment.startActivity(flags: Int) {
	startActivity(buildIntent<T>().setFlags(flags))
}

/** Returns an intent for activity [T] */
inline fun<reified T: Activity> FragmentActivity.buildIntent(): Intent {
	return Intent(this, T::class.java)
}

/** Starts activity [T] */
inline fun<reified T: Activity> FragmentActivity.startActivity() {
	startActivity(buildIntent<T>())
}

/** Starts activity [T] with the given [flags] */
inline fun<reified T: Activity> FragmentActivity.startActivity(flags: Int) {
	startActivity(buildIntent<T>().setFlags(flags))
}

/**
 * Presents the web browser on the user's selection of defaults or a user's choice.
 */
fun Fragment.presentWebBrowser(url: String) {
	// Does nothing when the fragment is not attached to an activity.
	activity?.presentWebBrowser(url)
}
