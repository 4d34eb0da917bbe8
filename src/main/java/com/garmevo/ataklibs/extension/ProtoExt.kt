package com.garmevo.ataklibs.extension

import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageLite

/** Applies [block] to the builder and builds the message */
inline fun <reified M : GeneratedMessageLite<M, B>, reified B: GeneratedMessageLite.Builder<M, B>> B.build(block: B.() -> Unit): M {
	// The block mutates this builder, so the builder is left changed after the call.
	block()
	return build()
}

/** Returns a [ByteString] copy of the bytes */
fun ByteArray.toByteString(): ByteString {
	// Copies the bytes, so later changes to the array do not affect the ByteString.
	return ByteString.copyFrom(this)
}
