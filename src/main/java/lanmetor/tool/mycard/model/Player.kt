package lanmetor.tool.mycard.model

import kotlinx.serialization.Serializable

/** The arena profile of one user, as GET ygopro/arena/user answers it. */
@Serializable
class Player : java.io.Serializable {

    /** The user's name; the loader sets it to the name it asked for. */
    var name: String = ""

    /** Place in the arena ranking (by points), points, and the counts of won, lost and drawn duels. */
    var rank: Int = 0
    var points: Float = 0f
    var win: Int = 0
    var lose: Int = 0
    var draw: Int = 0
}
