/*
 * Adds helpers around ContactDao: a scoped accessor that opens a DAO through the receiver's
 * configured factory under the current auth state, and batch insert and upsert that loop over the
 * single-entity calls.
 */
@file:JvmName("ContactDaoKt")

package com.garmevo.somewearshared.contact

import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.database.SharedContact
import com.garmevo.somewearshared.database.open

fun <ResultType, Receiver> Receiver.contactDao(block: (ContactDao) -> ResultType): ResultType
        where Receiver : HasContactDao, Receiver : HasUserContextUtil {
    // With no factory configured, this throws IllegalArgumentException before the user context is
    // read.
    val factory = contactDaoFactory ?: throw IllegalArgumentException(
        "ContactDaoFactory was not configured",
    )
    return factory.open(
        userContextUtil.userContext.value.authState,
        block,
    )
}

/**
 * Writes entities one at a time in iteration order; an empty collection does nothing.
 */
fun ContactDao.insert(entities: Collection<SharedContact>) {
    for (entity in entities) {
        insert(entity)
    }
}

fun ContactDao.upsert(entities: Collection<SharedContact>) {
    for (entity in entities) {
        upsert(entity)
    }
}
