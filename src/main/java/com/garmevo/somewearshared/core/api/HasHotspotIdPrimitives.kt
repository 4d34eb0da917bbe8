/*
 * Rebuilds a HotspotId from the flat pair of a type tag and an account number that implementers
 * store; the getter builds a new value on every read.
 */
package com.garmevo.somewearshared.core.api

interface HasHotspotIdPrimitives {
    val hotspotIdType: HotspotIdType
    /**
     * Read only when the type is OtherUser; it is ignored for every other type.
     */
    val hotspotUserAccountId: Long

    /**
     * Default implementation that constructs HotspotId from the primitive fields.
     */
    val hotspotId: HotspotId
        get() = when (hotspotIdType) {
            // The when is an expression with no else branch, so a new HotspotIdType constant will
            // not compile until it is mapped here.
            HotspotIdType.Irrelevant -> HotspotId.Irrelevant
            HotspotIdType.Mine -> HotspotId.Mine
            // The numeric account id becomes its decimal string; for example, 42 gives "42".
            HotspotIdType.OtherUser -> HotspotId.OtherUser(hotspotUserAccountId.toString())
            HotspotIdType.UnknownUser -> HotspotId.UnknownUser
        }
}
