package com.garmevo.somewearshared.workspace.meshkey

import okio.ByteString as UnknownFields
import com.aldanex.wire.TrafficKeyRotationRequest
import com.garmevo.somewearshared.ext.secondsToInstant
import java.security.SecureRandom
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * The [TrafficKey] class holds the key material of a mesh.
 *
 * It consists of the following parts:
 *
 * 1. [baseKey] - Mesh level key material.
 * 2. [baseKeyCreatedTime] - Timestamp of when the base key material was created.
 * 3. [workspaceId] - Workspace to which this key material belongs.
 * 4. [stamp] - The rotatable key material.
 * 5. [stampCreatedTime] - Timestamp indicating when the stamp was generated.
 * 6. [stampCreatedBy] - ID of whoever generated the stamp.
 *
 */
data class TrafficKey(
    val stamp: SecretKey,
    val stampCreatedTime: Instant,
    val stampCreatedBy: String,
    val baseKey: SecretKey,
    val baseKeyCreatedTime: Instant,
    val workspaceId: String
) : MeshKey() {

    /**
     * The default key for a workspace is derived by using default data objects for the stamp.
     */
    val isDefaultKey: Boolean = stamp.byteString == UnknownFields.EMPTY
        && stampCreatedBy == "0"
        && stampCreatedTime == 0.secondsToInstant()

    /**
     * The rotationType of a key is a derived value.
     *
     * A stamp created by anyone other than "0" is an ad hoc key. A default stamp created by "0"
     * is the default key; any other stamp created by "0" is a scheduled key.
     */
    val rotationType: RotationType = (
            if (stampCreatedBy != "0") {
                // Any stamp not created by "0" counts as ad hoc, whatever its bytes are.
                RotationType.AdHoc
            } else if (stamp.byteString == UnknownFields.EMPTY
                && stampCreatedBy == "0"
            ) {
                // Unlike isDefaultKey, stampCreatedTime is not checked here, so an empty stamp by
                // "0" is Default at any time.
                RotationType.Default
            } else {
                RotationType.Scheduled
            })


    /**
     * Generates a user friendly name for this base key / stamp pair.
     */
    val humanReadableName: String = MeshKeyRadioFriendlyPhraseGenerator.generateRadioFriendlyPhrase(
        baseKey.bytes,
        stamp.bytes
    )

    /**
     * The [ShareableKeyStamp] carries the stamp and its metadata, without the base key.
     */
    val shareableKeyStamp: ShareableKeyStamp = ShareableKeyStamp(
        stamp,
        humanReadableName,
        stampCreatedBy,
        stampCreatedTime,
        workspaceId
    )

    /**
     * This will generate a [TrafficKey] from the provided rotation data, using base keys
     * from this key.
     */
    fun buildNextKeyFromRotationRequest(request: TrafficKeyRotationRequest): TrafficKey {

        // Only the stamp and its metadata come from the request; the base key, its creation time
        // and the workspace stay those of this key.
        return TrafficKey(
            stamp = SecretKey(request.stamp.toByteArray()),
            stampCreatedTime = request.stamp_created_time.secondsToInstant(),
            stampCreatedBy = "${request.stamp_created_by}",
            baseKeyCreatedTime = baseKeyCreatedTime,
            baseKey = baseKey,
            workspaceId = workspaceId
        )
    }

    /**
     * Will generate a [TrafficKey] from the provided [ShareableKeyStamp]
     */
    fun buildNextKeyFromStamp(stamp: ShareableKeyStamp): TrafficKey {
        // When the shared stamp has no initiatedAt, the current time is used, so two builds from
        // one stamp can differ in stampCreatedTime.
        return TrafficKey(
            stamp.stamp,
            stamp.initiatedAt ?: Clock.System.now(),
            stamp.initiatedByUserAccountId,
            this.baseKey,
            this.baseKeyCreatedTime,
            this.workspaceId
        )
    }

    /**
     * Generates a new key with a newly generated key stamp, keeping this key's base key.
     */
    fun generateNextKey(createdBy: String): TrafficKey {
        // Eight random bytes make the new stamp; the base key is kept, so only the stamp part of
        // the key changes.
        return TrafficKey(
            stamp = SecretKey(ByteArray(8).also { SecureRandom().nextBytes(it) }),
            stampCreatedTime = Clock.System.now(),
            stampCreatedBy = createdBy,
            baseKey = this.baseKey,
            baseKeyCreatedTime = this.baseKeyCreatedTime,
            workspaceId = this.workspaceId
        )
    }

    /**
     * Equality is left to MeshKey rather than the data class, so it does not compare the fields
     * declared here.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // All TrafficKey instances share one hash code, so hashed collections of them fall back to
        // equals for every lookup.
        return TrafficKey::class.hashCode()
    }

    override fun toString(): String {
        // The base key and stamp are written through their own toString, so what appears here
        // depends on SecretKey.
        return "TrafficKey: humanReadable = $humanReadableName baseKey = $baseKey, baseKeyCreatedAt = $baseKeyCreatedTime, stamp = $stamp, " +
                "stampCreatedAt = ${stampCreatedTime}, stampCreatedBy = ${stampCreatedBy}"
    }

}
