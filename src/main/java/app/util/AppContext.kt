package app.util

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The application, for code that has no context at hand. [lanmetor.tool.mycard.App] sets it in
 * onCreate, before any activity starts. `get()` and `getApplication()` are other names of [app].
 */
object AppContext {

    @JvmStatic
    lateinit var app: Application

    @JvmStatic
    fun get(): Application = app

    @JvmStatic
    fun getApplication(): Application = app

    /** The view model of [cls] scoped to the activity behind [activity]. */
    @JvmStatic
    fun <T : ViewModel> obtain(activity: Context, cls: Class<T>): T =
        ViewModelProvider(ResourceUtils.findActivity<ComponentActivity>(activity)!!).get(cls)

    @JvmStatic
    fun smoothScrollTo(recyclerView: RecyclerView, position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }

    /** Elapsed time as m:ss, or h:mm:ss from one hour on; 65000 gives "1:05". */
    @JvmStatic
    fun formatDuration(ms: Long): String {
        val seconds = ms / 1000
        return if (seconds >= 3600) {
            String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        } else {
            String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)
        }
    }

    /** A point in time as local date and time, e.g. "2024-05-01 13:45:10". */
    @JvmStatic
    fun formatTime(epochMs: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(epochMs))
}
