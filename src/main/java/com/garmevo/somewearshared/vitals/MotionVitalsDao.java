package com.garmevo.somewearshared.vitals;

import com.garmevo.somewearshared.database.Dao;

/**
 * Data access object for motion vital sessions.
 */
public interface MotionVitalsDao extends Dao<Vital<SharedMotionVitalData>>, VitalsDao<SharedMotionVitalData> {

}
