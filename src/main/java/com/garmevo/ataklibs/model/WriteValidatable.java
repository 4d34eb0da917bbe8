/*
 * Lets a model report, through one boolean check, whether it may be written.
 */
package com.garmevo.ataklibs.model;

public interface WriteValidatable {
   boolean isValidForWrite();
}
