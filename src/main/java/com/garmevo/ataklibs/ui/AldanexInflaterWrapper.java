package com.garmevo.ataklibs.ui;

import android.view.View;
import android.view.ViewGroup;

import atak.core.aqp;
import atak.core.aqq;

public interface AldanexInflaterWrapper {
    @aqp
    View inflate(int id, @aqq ViewGroup parent);

    /**
     * Like the two-argument form, but the caller chooses whether to attach to parent.
     */
    @aqp
    View inflate(int id, @aqq ViewGroup parent, boolean attachToRoot);
}
