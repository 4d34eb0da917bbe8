/*
 * Outcome of leaving a workspace: success, failure, or no network.
 */
package com.garmevo.ataklibs.workspace

sealed class LeaveWorkspaceResult {
    object Success : LeaveWorkspaceResult()
    object Failure : LeaveWorkspaceResult()
    object NetworkUnavailable : LeaveWorkspaceResult()
}
