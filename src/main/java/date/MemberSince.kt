package date

import app.util.ResourceUtils
import lanmetor.tool.mycard.R
import java.text.DateFormat
import java.util.Date

/** "Member since" and the local date of [joinDate] (epoch ms). */
fun memberSinceText(joinDate: Long): CharSequence =
    ResourceUtils.formatString(R.string.format_member_since, DateFormat.getDateInstance().format(Date(joinDate)))
