/*
 * Declares a start and destroy contract whose companion supplies instances through a reassignable
 * provider, by default creating GridStatusUtilImpl.
 */
package com.garmevo.somewearcore.udpserver

import com.garmevo.somewearcore.util.Singleton

interface GridStatusUtil {
    fun start()
    fun destroy()
    companion object : Singleton<GridStatusUtil>() {
        override var instanceProvider: () -> GridStatusUtil = {
            GridStatusUtilImpl()
        }
    }
}
