/*
 * Groups FileMetadataRealm and FileSyncStatusRealm into a Realm library module, so a Realm
 * configuration can include exactly these two model classes.
 */
package com.garmevo.somewearcore.filesharing.db;

import com.garmevo.somewearcore.filesharing.model.FileMetadataRealm;
import com.garmevo.somewearcore.filesharing.model.FileSyncStatusRealm;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {FileMetadataRealm.class, FileSyncStatusRealm.class}, library = true)
public final class FileSharingRealmObjects {
}
