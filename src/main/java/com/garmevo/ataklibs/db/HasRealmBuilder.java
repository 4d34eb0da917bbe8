/*
 * Implementers get a getRealmBuilder() default that ignores the receiver and returns whatever
 * RealmBuilderModule.INSTANCE.getInstance() gives, with DefaultImpls holding that body.
 */
package com.garmevo.ataklibs.db;

import androidx.annotation.NonNull;

public interface HasRealmBuilder {

    final class DefaultImpls {
        @NonNull
        public static RealmBuilder getRealmBuilder(@NonNull HasRealmBuilder builder) {
            return RealmBuilderModule.INSTANCE.getInstance();
        }
    }

    @NonNull
    default RealmBuilder getRealmBuilder() { return DefaultImpls.getRealmBuilder(this); }
}
