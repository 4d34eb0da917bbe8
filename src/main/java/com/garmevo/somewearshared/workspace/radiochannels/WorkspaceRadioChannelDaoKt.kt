/*
 * Helpers for WorkspaceRadioChannelDao, plus an accessor that opens the DAO with the current
 * user's auth state and passes it to a block. The batch helpers call the single-item insert or
 * upsert once for each channel, in iteration order.
 */
package com.garmevo.somewearshared.workspace.radiochannels

import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.database.open
import com.garmevo.somewearshared.workspace.SharedRadioChannel

fun WorkspaceRadioChannelDao.insert(workspaceId: String, entities: Collection<SharedRadioChannel>) = entities.forEach { insert(workspaceId, it) }

fun WorkspaceRadioChannelDao.syncChannelsForWorkspace(workspaceId: String, channels: List<SharedRadioChannel>) {
	// The delete has to run before the upserts, or it would wipe out the channels just written;
	// the transaction groups the two steps together.
	transaction {
		deleteByWorkspaceId(workspaceId)
		channels.forEach { upsert(workspaceId, it) }
	}
}

fun WorkspaceRadioChannelDao.upsert(workspaceId: String, entities: Collection<SharedRadioChannel>) = entities.forEach { upsert(workspaceId, it) }

fun <ResultType, Context> Context.workspaceRadioChannelDao(
	block: (WorkspaceRadioChannelDao) -> ResultType
): ResultType where Context : HasWorkspaceRadioChannelDao, Context : HasUserContextUtil =
	workspaceRadioChannelDaoFactory.open(
		authState = this.userContextUtil.userContext.value.authState,
		block = block
	)
