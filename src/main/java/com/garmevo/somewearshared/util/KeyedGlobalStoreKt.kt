package com.garmevo.somewearshared.util

import com.garmevo.somewearshared.auth.AuthProvider
import com.garmevo.somewearshared.service.SharedEnvironmentInfo

/**
 * Null users and empty uids share the "default." prefix, e.g. uid "abc" gives "abc.".
 */
fun <T> GlobalStore<T>.keyByAuthUser() =
  KeyedGlobalStore<AuthProvider.User?, T>(this, { user -> user?.uid.orEmpty().ifEmpty {"default"} + "." })

/**
 * An empty domain gives no prefix; "prod" gives "prod_".
 */
fun <T> GlobalStore<T>.keyByEnvironment() = KeyedGlobalStore<SharedEnvironmentInfo, T>(
  this,
  { info -> info.domain.takeIf { it.isNotEmpty() }?.let { "${it}_" } ?: "" },
)
