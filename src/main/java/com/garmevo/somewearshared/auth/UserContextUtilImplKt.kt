package com.garmevo.somewearshared.auth

import com.aldanex.wire.WorkspaceResponse

/** True when this is the personal workspace, i.e. it has no id. */
fun WorkspaceResponse.isPersonal() = id.isEmpty()
