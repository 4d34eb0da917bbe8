/*
 * Persists a message as a Realm object. Its state, channel and type are stored as enum-name
 * strings, and typed properties convert them with valueOf and name. The init block gives every
 * non-null field a starting value. Before a write, isValidForWrite checks the fields that the
 * message's type depends on.
 */
package com.garmevo.swtak.model

import talvator.aldanex.Clock
import talvator.aldanex.ChannelType
import talvator.aldanex.GeoCoordinate
import talvator.aldanex.MessageState
import talvator.aldanex.MessageType
import talvator.aldanex.Validatable

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.util.Date
import java.util.UUID

open class Message : RealmObject(), Validatable {
	
	/* Dynamic members */
	@PrimaryKey
	open var id: String
	
	open var text: String = ""
	open var dateSent: Date
	open var readDate: Date? = null
	open var sosSessionId: String? = null
	@Index
	open var parcelId: Int = 0
	
	open var conversation: Conversation? = null
	open var sender: Contact? = null
	
	open var uid: String? = null
	// Preview coordinate, required for CasevacPreview messages
	open var casevacPreviewLatitude: Double? = null
	open var casevacPreviewLongitude: Double? = null
    open var markerTitle: String? = null
	
	open var userInitiatedCancel: Boolean = false
	
	open var stateValue: String
	open var sentByChannelValue: String
	
	open var typeValue: String
	
	init {
		// Each new instance gets a fresh random UUID, so new objects have distinct primary keys
		// unless id is later assigned.
		id = UUID.randomUUID().toString()
		text = ""
		dateSent = Clock.DEFAULT.clock().now()
		// These strings must be constant names of MessageState, ChannelType and MessageType, or
		// the typed getters throw from valueOf.
		stateValue = "None"
		sentByChannelValue = "None"
		typeValue = "Text"
	}
	
	/* Helpers */
	var casevacPreviewCoordinate: GeoCoordinate?
		get() {
			// A coordinate exists only when both parts are stored: a latitude with no longitude
			// reads as null.
			val lat = casevacPreviewLatitude
			val lon = casevacPreviewLongitude
			return if (lat != null && lon != null) GeoCoordinate.of(lat, lon) else null
		}
		set(value) {
			// Setting null clears both parts together, so they cannot be left half set.
			casevacPreviewLatitude = value?.latitude
			casevacPreviewLongitude = value?.longitude
		}
	
	/**
	 * A message with no sender counts as outgoing.
	 */
	val outgoing: Boolean
		get() = sender == null
	
	var sentByChannel: ChannelType
		get() = ChannelType.valueOf(sentByChannelValue)
		set(value) {
			sentByChannelValue = value.name
		}
	
	var state: MessageState
		get() = MessageState.valueOf(stateValue)
		set(value) {
			stateValue = value.name
		}
	
	var type: MessageType
		get() = MessageType.valueOf(typeValue)
		set(value) {
			typeValue = value.name
		}
	
	/**
	 * Shape and CasevacReport need a non-blank uid, and CasevacPreview also needs both preview
	 * parts. For example, uid "a" with only a latitude fails. Every other type passes.
	 */
	override fun isValidForWrite(): Boolean = when (type) {
		MessageType.Shape -> uid?.isNotBlank() == true
		MessageType.CasevacPreview -> uid?.isNotBlank() == true && casevacPreviewCoordinate != null
		MessageType.CasevacReport -> uid?.isNotBlank() == true
		else -> true
	}
}
