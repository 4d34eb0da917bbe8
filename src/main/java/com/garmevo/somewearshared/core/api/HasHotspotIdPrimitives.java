package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;

public interface HasHotspotIdPrimitives {
    @NonNull 
    HotspotIdType getHotspotIdType();
    /**
     * Read only when the type is OtherUser; it is ignored for every other type.
     */
    long getHotspotUserAccountId();

    @NonNull
    default HotspotId getHotspotId() { return DefaultImpls.getHotspotId(this); }

    /**
     * Default implementation that constructs HotspotId from the primitive fields.
     */
    final class DefaultImpls {
        @NonNull
        public static HotspotId getHotspotId(@NonNull HasHotspotIdPrimitives self) {
            switch (self.getHotspotIdType()) {
                case Irrelevant:
                    return HotspotId.Irrelevant.INSTANCE;
                case Mine:
                    return HotspotId.Mine.INSTANCE;
                case OtherUser:
                    // The numeric account id becomes its decimal string; for example, 42 gives
                    // "42".
                    return new HotspotId.OtherUser(String.valueOf(self.getHotspotUserAccountId()));
                case UnknownUser:
                    return HotspotId.UnknownUser.INSTANCE;
                default:
                    // Unreachable for any declared constant; a null type throws
                    // NullPointerException before any branch runs.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
