/*
 * Declares an empty final class that has no fields or methods.
 */
package com.garmevo.somewearcore.filesharing.data;

public final class FileSharingErrorCodesKt {
}
