/*
 * Describes one payload's direction, users, workspace, device channel state, hotspot and error
 * reason. Instances are immutable: withUserAccountId returns a copy with one missing user id
 * filled in, or the same object when nothing applies. buildOutbound creates the starting state for
 * a payload sent by the local user, with channel, status and hotspot left unset.
 */
package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.core.util.IdProvider
import com.garmevo.somewearshared.core.util.RandomIdProvider

data class PayloadInfo(
  val parcelId: Int,
  val isOutbound: Boolean,
  val sourceUserId: Long,
  val sourceUserIsSelf: Boolean,
  val targetUserId: Long,
  val workspaceId: Long,
  val channel: DevicePayloadChannel,
  val channelStatus: DevicePayloadStatus,
  val hotspotId: HotspotId,
  val statusTimestamp: Long,
  val wrapsEmptyDto: Boolean,
  val errorReason: PayloadErrorReason?,
) {

  /**
   * Declared in the class body rather than the constructor, so it is left out of equals, hashCode,
   * toString and the copy parameters; every instance, including each copy, gets its own new UUID()
   * value as a string.
   */
  val instanceId: String = UUID().toString()

  /**
   * @see withUserAccountId
   */
  @Deprecated("See [withUserAccountId]")
  private fun withSourceUserId(userId: Long?): PayloadInfo {
    // Fills the id only when the current one is 0 and the given one is non-null and non-zero; an
    // id that is already set is never overwritten, and otherwise the same instance comes back.
    return if (userId != null && userId != 0L && sourceUserId == 0L) {
      copy(sourceUserId = userId)
    } else this
  }

  /**
   * @see withUserAccountId
   */
  @Deprecated("See [withUserAccountId]")
  private fun withTargetUserId(userId: Long?): PayloadInfo {
    return if (userId != null && userId != 0L && targetUserId == 0L) {
      copy(targetUserId = userId)
    } else this
  }

  /**
   * @param userAccountId Represents either the source or target userId, depending on the state
   * of this info.
   */
  @Deprecated(
    message = "The app should never need to set the sourceUserId or targetUserId with an external value. " +
      "The app should only need to map source and target user directly from the Package. " +
      "This method was only needed before sourceUserId and targetUserId became part of the default Package."
  )
  /**
   * Outbound payloads fill the target and inbound payloads the source. For example, an inbound
   * info with sourceUserId 0 given 42 returns a copy with sourceUserId 42.
   */
  fun withUserAccountId(userAccountId: Long?): PayloadInfo {
    return if (isOutbound) {
      withTargetUserId(userAccountId)
    } else {
      withSourceUserId(userAccountId)
    }
  }

  /**
   * For outbound payloads, returns the sourceUserId, or null if it is 0.
   * Inbound payloads always return null.
   */
  fun getOutboundRegisteredUserId(): Long? {
    return if (isOutbound) {
      if (sourceUserId == 0L) {
        null
      } else {
        sourceUserId
      }
    } else null
  }


  companion object {
    /**
     * The defaults leave the user and workspace ids at 0. A parcelId of 42 is kept, while null or
     * 0 takes nextId() from the provider.
     */
    fun buildOutbound(
      parcelId: Int? = null,
      parcelIdProvider: IdProvider = RandomIdProvider.getInstance(),
      sourceUserId: Long = 0L,
      targetUserId: Long = 0L,
      workspaceId: Long = 0L,
    ) =
      PayloadInfo(

        // A missing or 0 parcelId is replaced by a new one from the provider.
        parcelId = parcelId.takeUnless { it == 0 } ?: parcelIdProvider.nextId(),

        isOutbound = true,

        sourceUserId = sourceUserId,

        sourceUserIsSelf = true,

        targetUserId = targetUserId,
        workspaceId = workspaceId,

        channel = DevicePayloadChannel.None,
        channelStatus = DevicePayloadStatus.None,

        hotspotId = HotspotId.Irrelevant,

        statusTimestamp = 0L,

        wrapsEmptyDto = false,
        errorReason = null,
      )
  }
}
