package com.garmevo.ataklibs.util;

import atak.core.aqp;
import atak.core.aqq;

import io.realm.Realm;
import io.realm.RealmModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a RealmModel value. Transaction blocks receive both the Realm and the value, and value
 * maps the model to a result of any type.
 */
public interface RealmContainer<V extends RealmModel> {
   void transaction(@aqp Function2<? super Realm, ? super V, Unit> block);

   void transactionAsync(@aqp Function2<? super Realm, ? super V, Unit> block);

   @aqq
   <T> T value(@aqp Function1<? super V, ? extends T> block);

   @aqp
   String getRealmId();
}
