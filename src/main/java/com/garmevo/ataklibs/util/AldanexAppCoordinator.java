package com.garmevo.ataklibs.util;

import atak.core.aqp;

import com.garmevo.ataklibs.view.BaseController;

public interface AldanexAppCoordinator {
   /**
    * Presents the given controller.
    */
   void presentController(@aqp BaseController controller);
}
