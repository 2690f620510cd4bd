package app.model

import kotlinx.serialization.Serializable

/** A package of pre-release card scripts for the game client, as the server describes it. */
@Serializable
data class PrescriptInfo(
    val name: String,
    val version: String,
    val size: Long,
    val description: String,
    val url: String
)
