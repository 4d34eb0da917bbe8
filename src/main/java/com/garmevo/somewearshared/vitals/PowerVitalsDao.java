package com.garmevo.somewearshared.vitals;

import com.garmevo.somewearshared.database.Dao;

/**
 * Data access object for power vital sessions.
 */
public interface PowerVitalsDao extends Dao<Vital<SharedPowerVitalData>>, VitalsDao<SharedPowerVitalData> {
}
