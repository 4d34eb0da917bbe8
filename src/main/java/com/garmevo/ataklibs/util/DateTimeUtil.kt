package com.garmevo.ataklibs.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Utility object for formatting date and time information.
 */
object DateTimeUtil {

    private const val DATE_FORMAT = "MMMM d, yyyy"
    private const val TIME_FORMAT = "HH:mm:ss"
    private const val UTC_TIMEZONE = "UTC"
    private const val UTC_PREFIX = "UTC"
    private const val PATH_SEPARATOR = "/"
    private const val PLUS_INDICATOR = "+"
    private const val MINUS_INDICATOR = "-"
    private const val GMT_INDICATOR = "GMT"

    /**
     * Formats a date and time for display in both local time and UTC.
     * 
     * Example output:
     * CDT 21:58:01 September 2, 2025
     * UTC 02:58:01 September 3, 2025
     * 
     * @param date The date to format
     * @return A two-line string showing local time and UTC representations
     */
    fun formatDateTimeDisplay(date: Date): String {
        // Format in UTC +00:00
        val utcTimeFormat = SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(UTC_TIMEZONE)
        }
        val utcDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(UTC_TIMEZONE)
        }
        val utcDateTime = "$UTC_PREFIX ${utcTimeFormat.format(date)} ${utcDateFormat.format(date)}"

        // Format in local timezone
        val localTimeZone = TimeZone.getDefault()
        val localTimeFormat = SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).apply {
            timeZone = localTimeZone
        }
        val localDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).apply {
            timeZone = localTimeZone
        }

        // Check if we should show GMT or timezone ID
        var timezoneDisplay = localTimeZone.getDisplayName(false, TimeZone.SHORT)
        // Short names such as "GMT+05:30" say little, so the last segment of the zone ID is shown
        // instead, for example "Asia/Kolkata" becomes "Kolkata".
        if (timezoneDisplay.contains(GMT_INDICATOR) || timezoneDisplay.contains(PLUS_INDICATOR) || timezoneDisplay.contains(MINUS_INDICATOR)) {
            // Use zone/path format instead of GMT
            val timeZoneId = localTimeZone.id
            // Extract the path after the last "/"
            var pathIndex = -1
            for (i in timeZoneId.length - 1 downTo 0) {
                if (timeZoneId[i] == '/') {
                    pathIndex = i
                    break
                }
            }
            // An ID with no slash, such as "UTC", is shown whole.
            timezoneDisplay = if (pathIndex >= 0) {
                timeZoneId.substring(pathIndex + 1)
            } else {
                timeZoneId
            }
        }

        val localDateTime = "$timezoneDisplay ${localTimeFormat.format(date)} ${localDateFormat.format(date)}"

        // Local line first, then UTC, separated by a single newline.
        return "$localDateTime\n$utcDateTime"
    }
}
