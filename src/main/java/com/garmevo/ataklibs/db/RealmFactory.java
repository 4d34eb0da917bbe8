/*
 * Creates a RealmBuilder from an Android Context, and implementations must not return null.
 */
package com.garmevo.ataklibs.db;

import android.content.Context;

import androidx.annotation.NonNull;

public interface RealmFactory {
    @NonNull
    RealmBuilder newInstance(@NonNull Context context);
}
