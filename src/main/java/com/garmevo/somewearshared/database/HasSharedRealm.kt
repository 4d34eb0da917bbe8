/*
 * The default invokes SharedRealmModule's provider on every call, rather than reusing a cached
 * instance.
 */
package com.garmevo.somewearshared.database

interface HasSharedRealm {
    fun sharedRealm(): SharedRealm = SharedRealmModule.instanceProvider()

}
