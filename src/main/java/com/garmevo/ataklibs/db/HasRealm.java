package com.garmevo.ataklibs.db;

import atak.core.aqp;

import io.realm.Realm;

public interface HasRealm {

    final class DefaultImpls {
        @aqp
        public static Realm realm(@aqp HasRealm realm) {
            // Default ignores its argument and uses the shared RealmBuilder singleton.
            return RealmBuilderModule.INSTANCE.getInstance().realm();
        }
    }

    @aqp
    Realm realm();
}
