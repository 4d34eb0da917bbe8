package com.garmevo.somewearshared.vitals;

import com.garmevo.somewearshared.database.Dao;

/**
 * Data access object for radio vital sessions.
 */
public interface RadioVitalsDao extends Dao<Vital<SharedRadioVitalData>>, VitalsDao<SharedRadioVitalData> {
}
