package com.garmevo.swtak

import com.atakmap.app.c

import java.util.UUID

/**
 * Random per process, so it changes on every launch.
 */
val aldanexLifecycleId = UUID.randomUUID().toString()

/**
 * Set to the inverse of c.a.
 */
val isDataDogRumEnabled = !c.a
