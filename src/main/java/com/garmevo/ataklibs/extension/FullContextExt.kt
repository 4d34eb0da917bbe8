package com.garmevo.ataklibs.extension

import android.app.Activity
import com.garmevo.uicomponent.util.FullContext

/** Starts activity [T] from the presenter */
inline fun<reified T: Activity> FullContext.startActivity() {
	// The intent targets the fixed plugin package, as built by buildIntent.
	presenter.startActivity(buildIntent(T::class.java))
}
