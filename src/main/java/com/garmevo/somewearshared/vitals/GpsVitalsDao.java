package com.garmevo.somewearshared.vitals;

import com.garmevo.somewearshared.database.Dao;

/**
 * Data access object for GPS vital sessions.
 */
public interface GpsVitalsDao extends Dao<Vital<SharedGpsVitalData>>, VitalsDao<SharedGpsVitalData> {
}
