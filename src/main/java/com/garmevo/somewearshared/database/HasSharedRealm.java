package com.garmevo.somewearshared.database;

import org.jetbrains.annotations.NotNull;

public interface HasSharedRealm {
    @NotNull
    default SharedRealm sharedRealm() { return DefaultImpls.sharedRealm(this); }

    public static final class DefaultImpls {
        @NotNull
        public static SharedRealm sharedRealm(@NotNull HasSharedRealm $this) {
            // Asks the module's provider for the instance on every call, then casts the result to
            // SharedRealm.
            return (SharedRealm) SharedRealmModule.INSTANCE.getInstanceProvider().invoke();
        }
    }
}
