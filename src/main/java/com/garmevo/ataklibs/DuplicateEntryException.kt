/*
 * Unchecked exception that falls back to a fixed message when none is given.
 */
package com.garmevo.ataklibs

class DuplicateEntryException(
    msg : String = "Duplicate entry"
) : RuntimeException(msg)
