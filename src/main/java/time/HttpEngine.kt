package time

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.Url
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.io.Closeable

/** The engine behind one of the app's HTTP clients; closing it releases the client's connections. */
class HttpEngine : Closeable {
    val engine: HttpClientEngine = CIO.create()

    override fun close() = engine.close()
}

/**
 * The one place the app's HTTP clients are made. The system property `mycard.api` (a base URL
 * such as http://127.0.0.1:8080) sends every request there instead of the host the code names;
 * unset, the hosts in the code stand.
 */
fun HttpClient(engine: HttpEngine = HttpEngine()): HttpClient = HttpClient(engine.engine) {
    expectSuccess = true
    install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
    install(HostSetting)
}

private val HostSetting = createClientPlugin("HostSetting") {
    val target = System.getProperty("mycard.api")?.let { Url(it) }
    onRequest { request, _ ->
        if (target != null) {
            request.url.protocol = target.protocol
            request.url.host = target.host
            request.url.port = target.port
        }
    }
}

// --- Sign-in, profile and quick match ---

/** [url] with the `mycard.api` setting applied, for code that opens a plain URLConnection. */
fun apiUrl(url: String): java.net.URL =
    java.net.URI(System.getProperty("mycard.api")?.let { it + java.net.URI(url).rawPath } ?: url).toURL()
