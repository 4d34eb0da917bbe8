/*
 * Lets a model check that it is unique within a given Realm.
 */
package com.garmevo.ataklibs.util;

import androidx.annotation.NonNull;

import io.realm.Realm;

public interface UniqueValidatable {
   void validateUnique(@NonNull Realm realm);
}
