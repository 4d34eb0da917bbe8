package com.garmevo.somewearshared.util

interface HasIntegratedGpsUnit {
    val integratedGpsUnit: IntegratedGpsUnit get() = IntegratedGpsUnit.Companion.getInstance()

}
