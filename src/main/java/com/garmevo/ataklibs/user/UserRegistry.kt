/*
 * Defines the registry for the local user's metadata and for updates to contact metadata, plus a
 * companion singleton. setup fills the lateinit instanceProvider, so reading that provider before
 * setup throws.
 */
package com.garmevo.ataklibs.user

import android.content.Context

import com.garmevo.somewearcore.util.Singleton
import com.garmevo.somewearshared.util.CommonSharedFlow

interface UserRegistry {
  val selfMetadataFlow: CommonSharedFlow<TakContactMetadata>
  var selfMetadata: TakContactMetadata
  val selfCallsign: String

  /**
   * Stops any registry operations.
   */
  fun destroy()

  fun start()

  fun updateContactMetadata(
    uid: String,
    subjectId: String,
    metadata: TakContactMetadataValues,
    origin: String
  )

  companion object : Singleton<UserRegistry>() {
    override lateinit var instanceProvider: () -> UserRegistry

    // The self metadata is built once from the callsign, with default team, role and type. The
    // captured provider lambda passes that same object to every UserRegistryImpl it creates.
    fun setup(mapContext: Context, selfCallsign: String) {
      val selfMetadata = TakContactMetadataValues(
        callsign = selfCallsign
      ).toMetadata()

      instanceProvider = {
        UserRegistryImpl(
          mapContext = mapContext,
          selfMetadata = selfMetadata
        )
      }
    }
  }
}
