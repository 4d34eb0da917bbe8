/*
 * Two values only; LifecycleObserver maps OnShow to OnResume and OnHide to OnPause.
 */
package com.garmevo.uicomponent.util

/**
 * A screen was shown again or hidden without being destroyed.
 */
public enum class VisibilityEvent {
    OnShow,
    OnHide,
}
