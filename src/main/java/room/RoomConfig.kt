package room

/**
 * The choices of a custom room. [buildRoomId] writes them in the room-name syntax of the YGOPro
 * servers: the options joined by commas, then '#' and the password ("M,OT,TM5#abc"), or the bare
 * password when every option keeps its default.
 */
class RoomConfig {
    @JvmField var host: String = ""
    @JvmField var port: Int = 0
    @JvmField var userName: String = ""
    @JvmField var password: String = ""

    /** Index into [MODES], [RULES] and [TIME_LIMITS]. */
    @JvmField var mode: Int = 0
    @JvmField var rule: Int = 0
    @JvmField var timeLimit: Int = 0

    /** The option chosen in the "other" picker, as written in the room name ("" for none). */
    @JvmField var choice: String = ""

    fun buildRoomId(): String {
        val options = listOf(MODES[mode], RULES[rule], TIME_LIMITS[timeLimit], choice).filter { it.isNotEmpty() }
        return if (options.isEmpty()) password else options.joinToString(",") + "#" + password
    }

    companion object {
        /** Single, match, tag. */
        val MODES = listOf("", "M", "T")

        /** OCG, TCG, OCG and TCG. */
        val RULES = listOf("", "TO", "OT")

        /** The server's default (3 minutes), then 1, 5 and 10 minutes. */
        val TIME_LIMITS = listOf("", "TM1", "TM5", "TM10")

        /** None, no deck check, no shuffle: the choices of the "other" picker. */
        @JvmField val CHOICES = listOf("", "NC", "NS")

        /** The longest room id the game client sends. */
        const val MAX_ID_LENGTH = 20
    }
}
