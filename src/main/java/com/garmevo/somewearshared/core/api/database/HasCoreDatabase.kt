/*
 * Mixin whose default getter returns CoreDatabase's companion instance.
 */
package com.garmevo.somewearshared.core.api.database

/**
 * Gives access to the core database; implementers can delegate to the shared default.
 */
interface HasCoreDatabase {

    val coreDatabase: CoreDatabase get() = CoreDatabase.Companion.getInstance()

}
