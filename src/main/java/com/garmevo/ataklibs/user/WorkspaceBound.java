package com.garmevo.ataklibs.user;

import androidx.annotation.Nullable;

public interface WorkspaceBound {
   @Nullable
   Workspace getWorkspace();

   /**
    * Replaces the Workspace this object is bound to.
    */
   void setWorkspace(@Nullable Workspace workspace);
}
