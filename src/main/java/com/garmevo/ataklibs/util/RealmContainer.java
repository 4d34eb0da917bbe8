package com.garmevo.ataklibs.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
   void transaction(@NonNull Function2<? super Realm, ? super V, Unit> block);

   void transactionAsync(@NonNull Function2<? super Realm, ? super V, Unit> block);

   @Nullable
   <T> T value(@NonNull Function1<? super V, ? extends T> block);

   @NonNull
   String getRealmId();
}
