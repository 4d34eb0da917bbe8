package com.garmevo.ataklibs.db;

import android.content.Context;

import atak.core.aqp;

public interface RealmFactory {
    @aqp
    RealmBuilder newInstance(@aqp Context context);
}
