/*
 * Pairs a workspace's system key with its traffic key.
 */
package com.garmevo.somewearshared.workspace.meshkey

data class WorkspaceKeys(
    val systemKey: SystemKey,

    val trafficKey: TrafficKey
)
