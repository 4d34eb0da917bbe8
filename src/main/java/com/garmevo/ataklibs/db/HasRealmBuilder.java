package com.garmevo.ataklibs.db;

import atak.core.aqp;

public interface HasRealmBuilder {

    final class DefaultImpls {
        @aqp
        public static RealmBuilder getRealmBuilder(@aqp HasRealmBuilder builder) {
            // Default ignores its argument and returns the shared singleton.
            return RealmBuilderModule.INSTANCE.getInstance();
        }
    }

    @aqp
    RealmBuilder getRealmBuilder();
}
