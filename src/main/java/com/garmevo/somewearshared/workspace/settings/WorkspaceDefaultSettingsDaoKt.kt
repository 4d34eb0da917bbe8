package com.garmevo.somewearshared.workspace.settings

import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.database.RowId
import com.garmevo.somewearshared.database.open
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.datetime.Clock

fun WorkspaceDefaultSettingsDao.insert(entities: Collection<WorkspaceSettings>) =
	entities.forEach { insert(it) }

/**
 * Configurations are keyed by workspace and name, so calling this again with the same name
 * overwrites settings, isDefault and meshKeyMethodVersion rather than adding a row.
 */
fun WorkspaceDefaultSettingsDao.upsert(workspaceId: String, configName: String, settings: SharedDevice.Settings, isDefault: Boolean = false, meshKeyMethodVersion: Int = 2) {
	// Check if a configuration with the same name already exists for this workspace
	val existing = findByWorkspaceIdAndName(workspaceId, configName)
	if (existing != null) {
		LoggerModule.provider(WorkspaceDefaultSettingsDao::class.simpleName ?: "")
			.debug("upsert: updating existing configuration '$configName' for workspace $workspaceId")
		// Keeps the existing rowId and createdAt; only the passed fields and updatedAt change.
		upsert(
			existing.copy(
				settings = settings,
				isDefault = isDefault,
				meshKeyMethodVersion = meshKeyMethodVersion,
				updatedAt = Clock.System.now().toEpochMilliseconds()
			)
		)
	} else {
		LoggerModule.provider(WorkspaceDefaultSettingsDao::class.simpleName ?: "")
			.debug("upsert: creating new configuration '$configName' for workspace $workspaceId")
		// A new RowId is generated here; createdAt and updatedAt take their defaults.
		val newConfig = WorkspaceSettings(
			rowId = RowId(),
			workspaceId = workspaceId,
			name = configName,
			settings = settings,
			isDefault = isDefault,
			meshKeyMethodVersion = meshKeyMethodVersion
		)
		upsert(newConfig)
		LoggerModule.provider(WorkspaceDefaultSettingsDao::class.simpleName ?: "")
			.debug("upsert: successfully created new configuration '$configName' with id ${newConfig.rowId.value}")
	}
}

fun UserWorkspaceSettingsDao.insert(entities: Collection<UserWorkspaceSettings>) =
	entities.forEach { insert(it) }

fun WorkspaceDefaultSettingsDao.upsert(entities: Collection<WorkspaceSettings>) =
	entities.forEach { upsert(it) }

fun UserWorkspaceSettingsDao.upsert(entities: Collection<UserWorkspaceSettings>) =
	entities.forEach { upsert(it) }

/**
 * A user has at most one active configuration per workspace: an existing row has only its
 * settingId changed, otherwise one row is created.
 */
fun UserWorkspaceSettingsDao.switchToConfiguration(userAccountId: String, workspaceId: String, settingId: String) {
	// The lookup and the write share a transaction so two switches for the same user and workspace
	// do not both take the create path.
	transaction {
		val existing = findByUserAndWorkspace(userAccountId, workspaceId)
		if (existing != null) {
			LoggerModule.provider(UserWorkspaceSettingsDao::class.simpleName ?: "")
				.debug("switchToConfiguration: updating existing user configuration from settingId=${existing.settingId} to settingId=$settingId")
			updateSettingId(userAccountId, workspaceId, settingId)
			LoggerModule.provider(UserWorkspaceSettingsDao::class.simpleName ?: "")
				.debug("switchToConfiguration: successfully updated user configuration")
		} else {
			LoggerModule.provider(UserWorkspaceSettingsDao::class.simpleName ?: "")
				.debug("switchToConfiguration: creating new user configuration for user $userAccountId in workspace $workspaceId")
			val newSetting = UserWorkspaceSettings(
				rowId = RowId(),
				userAccountId = userAccountId,
				workspaceId = workspaceId,
				settingId = settingId
			)
			upsert(newSetting)
			LoggerModule.provider(UserWorkspaceSettingsDao::class.simpleName ?: "")
				.debug("switchToConfiguration: successfully created new user configuration with id ${newSetting.rowId.value}")
		}
	}
}

fun <ResultType, Context> Context.userWorkspaceSettingsDao(
	block: (UserWorkspaceSettingsDao) -> ResultType
): ResultType where Context : HasUserWorkspaceSettingsDao, Context : HasUserContextUtil =
	open(
		dbFactory = userWorkspaceSettingsDaoFactory,
		userAuthState = this.userContextUtil.userContext.value.authState,
		block = block
	)

fun <ResultType, Context> Context.workspaceDefaultSettingsDao(
	block: (WorkspaceDefaultSettingsDao) -> ResultType
): ResultType where Context : HasWorkspaceDefaultSettingsDao, Context : HasUserContextUtil =
	open(
		dbFactory = workspaceDefaultSettingsDaoFactory,
		userAuthState = this.userContextUtil.userContext.value.authState,
		block = block
	)
