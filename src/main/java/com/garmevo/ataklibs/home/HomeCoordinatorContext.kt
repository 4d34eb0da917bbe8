/*
 * Bundles the user context and workspace source and repository, building a
 * NoActiveWorkspaceBannerController from those same instances unless a caller supplies one.
 */
package com.garmevo.ataklibs.home

import org.jetbrains.annotations.NotNull

import com.garmevo.ataklibs.workspace.WorkspaceRepositoryImpl
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.workspace.WorkspaceSource

class HomeCoordinatorContext(
    @NotNull val userContext: UserContextUtil,
    @NotNull val workspaceSource: WorkspaceSource,
    @NotNull val workspaceRepository: WorkspaceRepositoryImpl,
    @NotNull val noActiveWorkspaceBannerController: NoActiveWorkspaceBannerController = NoActiveWorkspaceBannerController(workspaceSource, userContext, workspaceRepository),
)
