/*
 * Declares one hook that reloads map annotations from a list of routes and an index.
 */
package com.garmevo.ataklibs.tracking;

import androidx.annotation.NonNull;

import java.util.List;

public interface IMapManager {
   void reloadAnnotations(@NonNull List<RouteViewModel> routes, int index);
}
