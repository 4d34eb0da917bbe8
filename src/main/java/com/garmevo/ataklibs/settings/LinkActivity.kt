/*
 * Accepts a view link, turns an "aldanex" URI into a "com.garmevo.tak.uri.VIEW" broadcast that
 * carries the URI as the "uri" extra, and then brings ATAK's main activity forward with an
 * internal intent asking it to show the plugin. linkIntent decides whether a URI is accepted, and
 * showPluginIntent builds the launch intent. onCreate runs them in order: it broadcasts first,
 * launches second, and finishes on every path.
 */
package com.garmevo.ataklibs.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.garmevo.somewearcore.api.Log as CompanionBase

class LinkActivity: Activity() {
    companion object: CompanionBase() {
        fun linkIntent(uri: Uri): Intent? {
            // Only "aldanex" URIs are relayed. Any other scheme, or none at all, yields null.
            val shouldIntercept = (uri.scheme == "aldanex")

            if (!shouldIntercept) {
                logger.debug("linkIntent: unrecognized scheme; scheme=${uri.scheme}")
                return null
            }

            return Intent("com.garmevo.tak.uri.VIEW").apply {
                putExtra("uri", uri)
            }
        }

        fun showPluginIntent(): Intent {
            return Intent().apply {
                component = ComponentName("com.atakmap.app.civ", "com.atakmap.app.ATAKActivity")
                // With CLEAR_TOP and SINGLE_TOP together, an ATAK activity already on the stack is
                // reused and gets this intent through onNewIntent, instead of a new instance being
                // stacked on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("internalIntent", Intent("com.garmevo.swtak.ACTION_SHOW_PLUGIN_TEMPLATE"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent ?: run {
            logger.warn("onLink: no intent found")
            finish()
            return
        }

        val uri = intent.data
        val relayIntent = uri?.let { linkIntent(it) }

        // A aldanex URI without a host is dropped too, so nothing is broadcast and ATAK is not
        // launched.
        if (relayIntent == null || uri == null || uri.host == null) {
            finish()
            return
        }

        logger.debug("onLink: will relay intent; host=${uri.host}; path=${uri.path}")
        sendBroadcast(relayIntent)

        val atakIntent = showPluginIntent()
        startActivity(atakIntent)
        finish()
    }
}
