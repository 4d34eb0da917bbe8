package com.garmevo.ataklibs.user;

import atak.core.aqq;

public interface WorkspaceBound {
   @aqq
   Workspace getWorkspace();

   /**
    * Replaces the Workspace this object is bound to.
    */
   void setWorkspace(@aqq Workspace workspace);
}
