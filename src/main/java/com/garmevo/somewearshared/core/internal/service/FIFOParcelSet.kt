/*
 * Keeps at most capacity distinct values in insertion order, dropping the oldest one when an add
 * finds the set full.
 */
package com.garmevo.somewearshared.core.internal.service

public class FIFOParcelSet<T>(private val capacity: Int) {
  private val set = LinkedHashSet<T>()
  public fun add(value: T) {
    // Example: with capacity 2 holding a, b, add(c) drops a, leaving b, c.
    if (set.count() >= capacity) {
      set.remove(set.first())
    }
    set.add(value)
  }
  public operator fun contains(value: T): Boolean = value in set
  public fun remove(value: T): Boolean = set.remove(value)
  public fun toList(): List<T> = set.toList()
  override fun toString(): String = set.toString()
}
