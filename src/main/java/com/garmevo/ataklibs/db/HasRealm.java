/*
 * Implementers get a realm() default that ignores the receiver and asks the builder from
 * RealmBuilderModule.INSTANCE for a Realm, and DefaultImpls holds that body.
 */
package com.garmevo.ataklibs.db;

import androidx.annotation.NonNull;

import io.realm.Realm;

public interface HasRealm {

    final class DefaultImpls {
        @NonNull
        public static Realm realm(@NonNull HasRealm realm) {
            return RealmBuilderModule.INSTANCE.getInstance().realm();
        }
    }

    @NonNull
    default Realm realm() { return DefaultImpls.realm(this); }
}
