package com.garmevo.ataklibs.view

import android.content.Context

import io.reactivex.Observable

import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.model.findAllUnreadMessagesByWorkspace
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.uicomponent.ui.device.DeviceStatusBarCoordinator

/**
 * Device status of the map's pill view: the shared status bar coordination, plus the unread
 * message count of the active workspace for the pill's badge.
 */
class ViewDeviceStatusBarCoordinator(
    aldanexDevice: AldanexDevice,
    val context: Context,
) : DeviceStatusBarCoordinator(aldanexDevice), HasRealm {

    val numUnreadMessages = UnreadMessages()

    inner class UnreadMessages {
        /**
         * The unread count, again on each change of the messages; null without an active
         * workspace. Counted on the Realm thread, so it may be observed on any scheduler.
         */
        fun asStream(): Observable<Int>? {
            val workspaceId = userContextUtil.userContext.value.workspaceId ?: return null
            return realm()
                .findAllUnreadMessagesByWorkspace(workspaceId)
                .asChangesetObservable()
                .map { it.collection.size }
        }
    }
}
