/*
 * Turns an AuthSource into a ContactSourceImpl, returned as a ContactSource.
 */
package com.garmevo.ataklibs.contact

import com.garmevo.ataklibs.config.AuthSource

object ContactSourceFactory {

    fun create(
        authSource: AuthSource
    ): ContactSource {
        return ContactSourceImpl(
            authSource = authSource
        )
    }
}
