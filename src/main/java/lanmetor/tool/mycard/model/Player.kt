package lanmetor.tool.mycard.model

import kotlinx.serialization.Serializable

/** The arena profile of one user, as GET ygopro/arena/user answers it. */
@Serializable
class Player : java.io.Serializable {

    /** The user's name; the loader sets it to the name it asked for. */
    var name: String = ""
}
