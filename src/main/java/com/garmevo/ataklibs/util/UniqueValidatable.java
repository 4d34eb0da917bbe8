package com.garmevo.ataklibs.util;

import atak.core.aqp;

import io.realm.Realm;

public interface UniqueValidatable {
   /**
    * Checks uniqueness against the given Realm, so the caller must supply an open Realm.
    */
   void validateUnique(@aqp Realm realm);
}
