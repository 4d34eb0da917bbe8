package com.garmevo.somewearcore.common

import com.google.protobuf.ByteString

/** Copies this byte array into a protobuf [ByteString]. */
fun ByteArray.toByteString(): ByteString = ByteString.copyFrom(this)
