/*
 * Adds batch insert extensions to the satellite, GPS and radio vital DAOs. Each one passes every
 * element, in iteration order, to the DAO's single-entity insert. JvmName fixes the generated Java
 * class name.
 */
@file:JvmName("SatVitalsDaoKt")

package com.garmevo.somewearshared.vitals

/**
 *  Inserts each of the given entities through the DAO.
 */
fun SatVitalsDao.insert(entities: Collection<Vital<SharedSatVitalData>>) {
    entities.forEach {
        this.insert(it)
    }
}

fun GpsVitalsDao.insert(entities: Collection<Vital<SharedGpsVitalData>>) {
    entities.forEach {
        this.insert(it)
    }
}

fun RadioVitalsDao.insert(entities: Collection<Vital<SharedRadioVitalData>>) {
    entities.forEach {
        this.insert(it)
    }
}
