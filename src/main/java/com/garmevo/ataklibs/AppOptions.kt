/*
 * Bundles contexts, preferences, identifiers, version strings and the map into one value; being a
 * data class gives value equality and copy.
 */
package com.garmevo.ataklibs

import android.content.Context
import android.content.SharedPreferences

import com.garmevo.ataklibs.view.AldanexMap

data class AppOptions(
    val pluginContext: Context,
    val appContext: Context,
    val externalId: String,
    val sharedPreferences: SharedPreferences,
    val initialCallsign: String,
    val pluginVersion: String,
    val deviceUid: String,
    val atakAppVersion: String,
    val versionCode: String,
    val appId: String,
    val atakMap: AldanexMap,
    val aldanexLifecycleId: String
)
