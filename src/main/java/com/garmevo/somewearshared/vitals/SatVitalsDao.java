package com.garmevo.somewearshared.vitals;

import com.garmevo.somewearshared.database.Dao;

/**
 * Data access object for satellite vital sessions.
 */
public interface SatVitalsDao extends Dao<Vital<SharedSatVitalData>>, VitalsDao<SharedSatVitalData> {
}
