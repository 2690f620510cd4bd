package lanmetor.tool.mycard

import android.app.Application
import app.util.AppContext
import lanmetor.tool.mycard.outer.CrashReportActivity

/**
 * The app's Application (the manifest's android:name): makes itself the [AppContext] holder.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContext.app = this
        CrashReportActivity.install()
    }
}
