/*
 * Extends Source with one call that asks for a sync, which can be forced.
 */
package com.garmevo.ataklibs.service;

import com.garmevo.somewearshared.config.Source;

public interface SyncService extends Source {
   void requestSync(boolean force);
}
