/*
 * Declares one call that takes a BaseController to present.
 */
package com.garmevo.ataklibs.util;

import androidx.annotation.NonNull;

import com.garmevo.ataklibs.view.BaseController;

public interface AldanexAppCoordinator {
   void presentController(@NonNull BaseController controller);
}
