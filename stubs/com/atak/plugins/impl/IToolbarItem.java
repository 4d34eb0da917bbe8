// Stand-in for the ATAK host API: a plug-in's item on the host toolbar.
package com.atak.plugins.impl;

import android.graphics.drawable.Drawable;

import atak.core.ant;

public interface IToolbarItem {
    String getDescription();

    Drawable getIcon();

    String getShortDescription();

    /** The user tapped the item. */
    void onItemEvent(ant event);
}
