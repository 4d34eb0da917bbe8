package com.garmevo.somewearshared.workspace.meshkey

/**
 * Sealed, so every subclass is known and when can be exhaustive.
 */
sealed class MeshKey
