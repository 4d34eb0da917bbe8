/*
 * Compares with buildEmpty through data-class equals, so any non-null data counts as non-empty.
 */
@file:JvmName("MemfaultDataChunkKt")

package com.garmevo.somewearshared.core.api

fun MemfaultDataChunk.isEmpty(): Boolean {
    return this == MemfaultDataChunk.buildEmpty()
}
