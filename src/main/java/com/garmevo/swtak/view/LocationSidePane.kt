/*
 * Builds the detail-pane view that, given a map item, adds an extended location view. That view is
 * bound to a view model built from the item's uid, stored timestamp and active workspace. A pane
 * is filled only for items with a nonzero timestamp, or for this device's own self marker. Its
 * coroutine scope, which is handed to the view model, is cancelled when the view leaves the window
 * or any child is removed.
 */
package com.garmevo.swtak.view

import android.annotation.SuppressLint
import android.view.View

import com.atakmap.android.cotdetails.ExtendedInfoView
import com.atakmap.android.maps.ay
import com.atakmap.coremap.maps.time.CoordinatedTime
import com.garmevo.ataklibs.config.AuthSource
import com.garmevo.ataklibs.tracking.ExtendedLocationView
import com.garmevo.ataklibs.tracking.ExtendedLocationViewModel
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.ataklibs.util.AtakMapItemConstants
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.health.HealthRepository
import com.garmevo.swtak.extentions.toDate
import com.garmevo.swtak.view.ExtendedDetailPaneViews.MapItemKey
import com.garmevo.uicomponent.util.FullContext

import kotlinx.coroutines.cancel

@SuppressLint("ViewConstructor")
class LocationSidePane(
    private val fullContext: FullContext,
    val healthRepository: HealthRepository,
    val authSource: AuthSource,
    val userSource: UserSource,
) : ExtendedInfoView(fullContext.presenter) {
    private val viewScope = Scopes.main()

    private var viewModel: ExtendedLocationViewModel? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope.cancel()
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        viewScope.cancel()
    }

    override fun setMarker(mapItem: ay) {
        // A missing timestamp reads as 0, which becomes CoordinatedTime at epoch zero.
        val timestamp = CoordinatedTime(mapItem.getMetaLong(MapItemKey.Timestamp.name, 0))
        if (!shouldShowPane(mapItem)) {
            return
        }

        // Each accepted call builds a new view model and adds another child view, without removing
        // earlier ones. The !! throws when no workspace is active.
        viewModel = ExtendedLocationViewModel(
            healthRepository,
            mapItem.uid,
            timestamp.toDate(),
            viewScope,
            userSource.activeWorkspace!!.id,
        )
        addView(
            ExtendedLocationView(fullContext.resourceContext).also {
                it.bind(viewModel!!)
            },
        )
    }

    private fun shouldShowPane(mapItem: ay): Boolean {
        val isoTime = CoordinatedTime(mapItem.getMetaLong(MapItemKey.Timestamp.name, 0))
        // An item stamped from a friendly location passes the first test. An unstamped item, with
        // value 0, passes only if its uid is this device's uid and its lowercased type equals the
        // self blue arrow type.
        return isoTime.milliseconds != 0L || (mapItem.uid == authSource.getDeviceUid() && mapItem.type.lowercase() == AtakMapItemConstants.INSTANCE.selfBlueArrowType)
    }
}
