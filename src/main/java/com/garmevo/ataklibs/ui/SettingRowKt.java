package com.garmevo.ataklibs.ui;

import com.garmevo.somewearshared.vitals.ViewState;

public final class SettingRowKt {
   /**
    * A null state counts as not failed. Only unsuccessful states fail.
    */
   static final boolean isFailure(ViewState state) {
      return state != null ? !state.getSuccess() : false;
   }
}
