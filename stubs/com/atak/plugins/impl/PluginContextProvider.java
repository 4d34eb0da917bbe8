// Stand-in for the ATAK host API: the service that gives a plug-in its own Context (its resources).
package com.atak.plugins.impl;

import android.content.Context;

public interface PluginContextProvider {
    Context getPluginContext();
}
