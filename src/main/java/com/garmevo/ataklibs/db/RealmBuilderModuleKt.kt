/*
 * Adds a File view of a Realm configuration's path.
 */
package com.garmevo.ataklibs.db

import io.realm.RealmConfiguration
import java.io.File

val RealmConfiguration.`file`: File get() = File(path)
