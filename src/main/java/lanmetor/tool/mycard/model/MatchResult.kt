package lanmetor.tool.mycard.model

import kotlinx.serialization.Serializable

/** The answer of POST ygopro/match: the room to join for the match. */
@Serializable
class MatchResult(
    val address: String,
    val port: Int,
    val password: String,
)
