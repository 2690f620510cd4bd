package app.account

import kotlinx.serialization.Serializable

/**
 * The signed-in user as the accounts server answers a sign-in: name, nick, when the account was
 * made (epoch ms) and the avatar's URL. The password is kept beside it for the match requests.
 */
@Serializable
class Profile(
    val username: String,
    val nick: String? = null,
    val joinDate: Long = 0,
    val avatar: String? = null,
    var password: String = "",
)
