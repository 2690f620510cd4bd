package app.ui.dialog

import app.util.AppContext
import kotlinx.serialization.Serializable
import lanmetor.tool.mycard.R

/**
 * What one card of the opening hand must be: [type] 1 any card, 2 a specific card (one copy in the
 * deck), 3 a card of the collection [collectionName] that has [count] copies in the deck; [inverted]
 * turns types 2 and 3 into "not that card" / "not of that collection". [remark] is the user's note.
 */
@Serializable
data class Condition(
    @JvmField var type: Int = 1,
    @JvmField var inverted: Boolean = false,
    @JvmField var collectionName: String? = null,
    @JvmField var count: Int = 3,
    @JvmField var remark: String? = null,
) {
    companion object {
        @JvmField
        val TYPE_RANGE = 1..3

        @JvmStatic
        fun copyOf(condition: Condition) = condition.copy()

        /**
         * The wording of [condition] as [type] (its own when bit 0 of [defaults] is set), inverted as
         * it is (only when bit 1 of [defaults] is set; otherwise not), the form Java calls with.
         */
        @JvmStatic
        fun describe(condition: Condition, type: Int, defaults: Int): String {
            val shownType = if (defaults and 1 != 0) condition.type else type
            val inverted = defaults and 2 != 0 && condition.inverted
            val id = when (shownType) {
                1 -> R.string.condition_any_card
                2 -> if (inverted) R.string.condition_not_specific_card else R.string.condition_specific_card
                else -> if (inverted) R.string.condition_not_in_collection else R.string.condition_in_collection
            }
            return AppContext.app.getString(id)
        }
    }
}
