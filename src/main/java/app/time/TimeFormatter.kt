package app.time

import app.util.AppContext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import lazy.LazyValue

/** The arena server's time strings (ISO 8601 in UTC, e.g. "2024-05-01T13:45:10.000Z"). */
object TimeFormatter {

    @JvmField
    val dateFormat = LazyValue {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    /** The time in epoch milliseconds. */
    @JvmStatic
    fun parseTime(time: String): Long = (dateFormat.value as SimpleDateFormat).parse(time)!!.time

    /** The time as local date and time. */
    @JvmStatic
    fun formatTime(time: String): String = AppContext.formatTime(parseTime(time))
}
