package com.garmevo.somewearshared.core.internal.service;

public final class PackageStreamClientKt {

    /**
     * Whether the given package needs a delivery confirmation; media parts do not.
     */
    static final boolean requiresConfirmation(com.aldanex.wire.Package pkg) {
        switch (pkg.getType()) {
            case MediaPart:
                return false;
            default:
                return true;
        }
    }
}
