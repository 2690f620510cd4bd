package app.ui.dialog

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One scenario of the calculator: a deck of [deckCardCount] cards and one condition per card of the
 * opening hand. Compared by identity (the calculator finds sets with indexOf and ==).
 */
@Serializable
class ConditionSet(
    @JvmField var conditions: MutableList<Condition>,
    @JvmField var deckCardCount: Int,
    @JvmField var name: String,
) {
    /** The last calculated probability; null until calculated. */
    @Transient
    @JvmField
    var ret: BigDecimal? = null

    /** The set's number (from 1) in the calculator when it was calculated; titles its details. */
    @Transient
    @JvmField
    var index: Int = 0

    /**
     * The chance (10 decimals) that an opening hand of conditions.size cards drawn from the deck
     * can be laid out one card per condition. The deck splits into groups: each named collection
     * (its count of copies), each specific card (one copy), and the cards no condition names; every
     * way to draw so many of each group is weighed hypergeometrically and kept if the cards can be
     * matched to the conditions.
     */
    fun probability(): BigDecimal {
        val hand = conditions.size
        val groups = ArrayList<Int>()
        val collections = HashMap<String?, Int>()
        val slotGroup = IntArray(hand) { i ->
            val condition = conditions[i]
            when (condition.type) {
                2 -> groups.size.also { groups += 1 }
                3 -> collections.getOrPut(condition.collectionName) { groups.size.also { groups += condition.count } }
                else -> -1
            }
        }
        val rest = deckCardCount - groups.sum()
        if (hand > deckCardCount || rest < 0) return BigDecimal.ZERO
        groups += rest
        val drawn = IntArray(groups.size)

        fun accepts(slot: Int, group: Int) = conditions[slot].type == 1 || (group == slotGroup[slot]) != conditions[slot].inverted

        fun matches(): Boolean {
            val cards = drawn.indices.flatMap { g -> List(drawn[g]) { g } }
            val holder = IntArray(hand) { -1 }
            fun place(card: Int, seen: BooleanArray): Boolean {
                for (slot in 0 until hand) {
                    if (seen[slot] || !accepts(slot, cards[card])) continue
                    seen[slot] = true
                    if (holder[slot] < 0 || place(holder[slot], seen)) {
                        holder[slot] = card
                        return true
                    }
                }
                return false
            }
            return cards.indices.all { place(it, BooleanArray(hand)) }
        }

        var ways = BigInteger.ZERO
        fun draw(group: Int, left: Int, weight: BigInteger) {
            if (group == groups.size - 1) {
                if (left > groups[group]) return
                drawn[group] = left
                if (matches()) ways += weight * binomial(groups[group], left)
                return
            }
            for (k in 0..minOf(left, groups[group])) {
                drawn[group] = k
                draw(group + 1, left - k, weight * binomial(groups[group], k))
            }
        }
        draw(0, hand, BigInteger.ONE)
        return BigDecimal(ways).divide(BigDecimal(binomial(deckCardCount, hand)), 10, RoundingMode.HALF_EVEN)
    }

    private fun binomial(n: Int, k: Int): BigInteger =
        (0 until k).fold(BigInteger.ONE) { acc, i -> acc * BigInteger.valueOf((n - i).toLong()) / BigInteger.valueOf((i + 1).toLong()) }
}
