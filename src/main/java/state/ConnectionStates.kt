package state

/** Task state codes of the duel server session (its state LiveData, the duel page's handler). */
object ConnectionStates {
    const val IDLE = 0
    const val LOADING = 1
    const val UPDATED = 2
    const val FAILED = 3

    /** Set when the duel page's view goes while a fetch runs, so the recreated view starts blank. */
    const val RESET = 48

    /** The codes of a fetch under way. */
    @JvmField
    val ACTIVE = setOf(LOADING)
}
