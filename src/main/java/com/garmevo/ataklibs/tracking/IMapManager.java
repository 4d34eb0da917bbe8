package com.garmevo.ataklibs.tracking;

import atak.core.aqp;

import java.util.List;

public interface IMapManager {
   /**
    * Reloads map annotations from the given routes and index.
    */
   void reloadAnnotations(@aqp List<RouteViewModel> routes, int index);
}
