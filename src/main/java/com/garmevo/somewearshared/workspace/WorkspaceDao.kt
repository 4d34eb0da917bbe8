package com.garmevo.somewearshared.workspace

import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.database.open

/**
 * Inserts one entity per call, in iteration order; an empty collection does nothing.
 */
fun WorkspaceDao.insert(entities: Collection<SharedWorkspace>) = entities.forEach {
    insert(it)
}

/**
 * Upserts each entity separately, in iteration order; an empty collection does nothing.
 */
fun WorkspaceDao.upsert(entities: Collection<SharedWorkspace>) = entities.forEach {
    upsert(it)
}

/**
 * Runs [block] with the workspace DAO opened for the current user's auth state.
 */
fun <T, R> R.workspaceDao(
    block: (WorkspaceDao) -> T
): T where R : HasWorkspaceDao, R : HasUserContextUtil = workspaceDaoFactory.open(
    userContextUtil.userContext.value.authState,
    block
)
