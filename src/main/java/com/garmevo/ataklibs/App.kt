/*
 * Holds one process-wide AppContainer that must be assigned before first read.
 */
package com.garmevo.ataklibs

import com.garmevo.somewearshared.config.AppContainer

object App{
    lateinit var container: AppContainer
}
