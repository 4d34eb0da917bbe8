/*
 * Default factory that creates a RealmBuilderImpl for a given context.
 */
package com.garmevo.ataklibs.db

import android.content.Context

internal class RealmFactoryImpl : RealmFactory {
    override fun newInstance(context: Context): RealmBuilder = RealmBuilderImpl(context)
}
