/*
 * Converts a Contact into the core ContactEntity, carrying its ids, callsign, uid and the attached
 * workspace's entity, or null.
 */
package com.garmevo.ataklibs.contact

import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.user.toEntity
import com.garmevo.somewearcore.contact.ContactEntity

fun Contact.toEntity(): ContactEntity = ContactEntity(
    this.id,
    this.userAccountId,
    this.callsign,
    this.uid,
    this.workspace?.toEntity()
)
