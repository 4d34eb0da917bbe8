package com.garmevo.ataklibs.extension

import org.threeten.bp.temporal.ChronoField as BpChronoField
import org.threeten.bp.Duration as BpDuration
import org.threeten.bp.Instant as BpInstant
import org.threeten.bp.LocalDate as BpLocalDate
import org.threeten.bp.LocalDateTime as BpLocalDateTime
import org.threeten.bp.ZoneId as BpZoneId
import org.threeten.bp.ZonedDateTime as BpZonedDateTime
import com.garmevo.somewearcore.extension.secondsFrom
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.math.abs

/** Whether this date is less than [seconds] away from [otherDate] */
fun Date.withinSecondsOf(otherDate: Date, seconds: Long): Boolean {
	// Strict comparison: a gap of exactly seconds is not within.
	return abs(this.secondsFrom(otherDate)) < seconds
}

/** Prints a verbose form of this Date */
fun Date.getVerbose() = "$this - (${this.time})"

/** Converts these epoch seconds to a [Date], or null when zero */
fun Long.toDate(): Date? {
	// Zero is treated as "no value" here, so the epoch itself can never be represented.
	if (this == 0L) {
		return null
	}

	// Seconds become milliseconds, e.g. 1_700_000_000 becomes 1_700_000_000_000.
	val millis = this * 1000
	return Date(millis)
}

/** Converts epoch [seconds] to a [BpInstant], or null when zero */
fun toInstant(seconds: Long): BpInstant? {
	if (seconds == 0L) {
		return null
	}

	return BpInstant.ofEpochSecond(seconds, 0)
}

/** Converts the [BpInstant] to a [Date] */
fun BpInstant.toDate(): Date {
	return Date(toEpochMilli())
}

/** Returns the duration from now until this instant */
fun BpInstant.durationFromNow(): BpDuration {
	return BpDuration.between(BpInstant.now(), this)
}

/** Converts the [Date] to a [BpInstant] */
fun Date.toBpInstant(): BpInstant {
	return BpInstant.ofEpochMilli(time)
}

/** Converts the [Calendar] to a [BpInstant] */
fun Calendar.toBpInstant(): BpInstant {
	return BpInstant.ofEpochMilli(timeInMillis)
}

/** Converts the [Calendar] to a local date-time in the system zone */
fun Calendar.toLocalDateTime(): BpLocalDateTime {
	 return BpInstant.ofEpochMilli(timeInMillis).toLocalDateTime()
}

/** Converts the zoned date-time to a [GregorianCalendar] in the same zone */
fun BpZonedDateTime.toCalendar(): Calendar {
	val calendar = GregorianCalendar(TimeZone.getTimeZone(zone.id))
	// Setting the Gregorian change to the earliest date makes the calendar proleptic Gregorian,
	// matching the ISO calendar of the zoned date-time.
	calendar.gregorianChange = Date(Long.MIN_VALUE)
	// Monday first and four minimal days give ISO-8601 week numbering.
	calendar.firstDayOfWeek = 2
	calendar.minimalDaysInFirstWeek = 4

	// Epoch seconds drop sub-second precision, so the millisecond field is added back: 10 s and
	// 250 ms give 10_250.
	val millis = toEpochSecond() * 1000 + get(BpChronoField.MILLI_OF_SECOND)
	calendar.timeInMillis = millis

	return calendar
}

/** Converts the [BpInstant] to a local date-time in the system zone */
fun BpInstant.toLocalDateTime(): BpLocalDateTime {
	return atZone(BpZoneId.systemDefault()).toLocalDateTime()
}

/** Converts the [BpInstant] to a local date in the system zone */
fun BpInstant.toLocalDate(): BpLocalDate {
	return atZone(BpZoneId.systemDefault()).toLocalDate()
}

/** Converts the start of this day to a [Calendar] */
fun BpLocalDate.toCalendar(): Calendar {
	// Start of day is taken in the system zone via the local date-time conversion.
	return atStartOfDay().toCalendar()
}

/** Converts the local date-time in the system zone to a [Calendar] */
fun BpLocalDateTime.toCalendar(): Calendar {
	return atZone(BpZoneId.systemDefault()).toCalendar()
}
