package duel

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.duel.DuelViewModel
import lanmetor.tool.mycard.monitor.DuelMonitorService

/** The main screen's binding to the duel monitor service: hands its session to the shared view model. */
class MonitorConnection(private val activity: ComponentActivity) : ServiceConnection {

    private val viewModel: DuelViewModel
        get() = ViewModelProvider(activity)[DuelViewModel::class.java]

    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        viewModel.attach((service as DuelMonitorService.MonitorBinder).sessionManager)
        viewModel.serviceRunning.value = true
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        viewModel.serviceRunning.value = false
    }
}
