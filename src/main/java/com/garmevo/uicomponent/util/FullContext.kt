/*
 * Pairs two Contexts so that resources come from one and UI appears through the other. Every
 * string, color and asset lookup goes to resourceContext, while toasts are created on presenter.
 */
package com.garmevo.uicomponent.util

import android.content.Context
import android.content.res.AssetManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * Pairs a context that presents UI with a context that provides resources.
 *
 * @param presenter presents UI such as toasts
 * @param resourceContext provides resources
 */
public class FullContext(
        public val presenter: Context,
        public val resourceContext: Context
) {
    public val assets: AssetManager
        get() = resourceContext.assets

    public fun getString(@StringRes id: Int): String = resourceContext.getString(id)

    public fun getString(@StringRes id: Int, vararg formatArgs: Any): String = resourceContext.getString(id, *formatArgs)

    public fun getColor(@ColorRes id: Int): Int = resourceContext.getColor(id)

    /**
     * Resolves the text through resourceContext, then passes it to the String overload; duration
     * defaults to Toast.LENGTH_LONG.
     */
    public fun showToast(
            @StringRes id: Int,
            duration: Int = Toast.LENGTH_LONG
    ) = showToast(getString(id), duration)

    /**
     * formatArgs is spread into the vararg getString, so each entry fills the next format
     * placeholder in order.
     */
    public fun showToast(
            @StringRes id: Int,
            formatArgs: Array<String>,
            duration: Int = Toast.LENGTH_LONG
    ) = showToast(getString(id, *formatArgs), duration)

    /**
     * Every showToast overload ends here, and this is the only one that uses presenter.
     */
    public fun showToast(
            text: String,
            duration: Int = Toast.LENGTH_LONG
    ) = Toast.makeText(presenter, text, duration).show()
}
