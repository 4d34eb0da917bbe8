package com.garmevo.ataklibs.settings

interface HasSettingsUtil {
   val settingsUtil: SettingsUtil
      get() = SettingsUtil.getInstance()
}
