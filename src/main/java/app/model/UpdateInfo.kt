package app.model

import kotlinx.serialization.Serializable

/** The app's latest release, as the update check gets it. */
@Serializable
data class UpdateInfo(val versionCode: String, val versionName: String, val apk: Apk, val changelog: String) {
    @Serializable
    data class Apk(val size: Long, val url: String)
}
