/*
 * Turns Dates into display strings, mostly through fixed SimpleDateFormat patterns in the default
 * locale. formatMessage instead tries a relative label in order: today, then yesterday, then the
 * current calendar week, and falls back to the locale's default date format.
 */
package com.garmevo.ataklibs.util

import android.content.Context
import android.text.format.DateUtils
import com.garmevo.ataklibs.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {
    private fun formatDate(format: String, now: Date): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(now)
    }

    /**
     * Matches when both the year and the week-of-year of the timestamp equal those of the current
     * time, using the default Calendar's week rules.
     */
    private fun isCurrentWeek(lastMessage: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(lastMessage)
        val startWeek = calendar[Calendar.YEAR]
        val startYear = calendar[Calendar.WEEK_OF_YEAR]

        calendar.setTimeInMillis(System.currentTimeMillis())
        return (calendar[Calendar.YEAR] == startWeek) && (calendar[Calendar.WEEK_OF_YEAR] == startYear)
    }

    private fun isFuture(messageLong: Long): Boolean {
        return System.currentTimeMillis() < messageLong
    }

    private fun isYesterday(day: Long): Boolean {
        val cal = Calendar.getInstance()
        cal.setTimeInMillis(day)
        // A time late yesterday moves to the same clock time today, so isToday on the shifted time
        // tests for yesterday.
        cal.add(Calendar.DAY_OF_YEAR, 1)
        return DateUtils.isToday(cal.getTimeInMillis())
    }

    fun formatConversation(date: Date): String {
        // Today's dates show only the clock time, and any other date shows month and day.
        return if (DateUtils.isToday(date.time)) formatDate("HH:mm", date)
        else formatDate("MMM d", date)
    }

    fun formatLocationTimestamp(date: Date): String {
        return formatDate("MM-dd, HH:mm:ss", date)
    }

    fun formatMessage(context: Context, date: Date): String {
        if (DateUtils.isToday(date.getTime())) {
            return context.getString(R.string.today)
        } else if (isYesterday(date.getTime())) {
            return context.getString(R.string.yesterday)
        } else if (isCurrentWeek(date.getTime())) {
            return formatDate("EEEE", date)
        } else return DateFormat.getDateInstance().format(date)
    }

    fun formatMessageDateHeader(date: Date): String {
        return formatDate("MMM d, yyyy", date)
    }

    fun formatTimeSecondsShort(date: Date): String {
        return formatDate("HH:mm:ss", date)
    }

    fun formatTimeShortened(date: Date): String {
        return formatDate("HH:mm", date)
    }
}
