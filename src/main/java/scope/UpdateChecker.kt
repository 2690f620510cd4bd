package scope

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.model.UpdateInfo
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import time.HttpClient
import time.HttpEngine

/** Where the server describes the app's latest release. */
const val UPDATE_URL = "https://sapi.moecube.com:444/mycard-tool/latest"

/**
 * The About dialog's update checker (its `updateChecker`): an HTTP client that lives until
 * [lifecycle], the dialog view's, is destroyed.
 */
class UpdateChecker(lifecycle: Lifecycle) : DefaultLifecycleObserver {
    private val engine = HttpEngine()
    private val client = HttpClient(engine)

    init {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        client.close()
        engine.close()
    }

    /** The latest release, or the failure of the request. */
    suspend fun checkForUpdate(): Result<UpdateInfo> = runCatching {
        client.get(UPDATE_URL) { expectSuccess = true }.body<UpdateInfo>()
    }
}
