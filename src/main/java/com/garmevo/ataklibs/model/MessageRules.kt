package com.garmevo.ataklibs.model

/**
 * Rules that drive message behavior.
 */
object MessageRules {
    /**
     * SOS alarm and cancel messages cannot be cancelled; every other type can.
     */
    fun supportsCancel(messageType: MessageType): Boolean = messageType !in MessageType.sosTypes
}
