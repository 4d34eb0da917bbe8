/*
 * Lifecycle steps relayed by LifecycleObserver; showing and hiding map to OnResume and OnPause.
 */
package com.garmevo.uicomponent.util

/**
 * The lifecycle steps a screen goes through, in the order they normally occur.
 */
public enum class LifecycleEvent {
    OnCreate,
    OnStart,
    OnResume,
    OnPause,
    OnStop,
    OnDestroy,
}
