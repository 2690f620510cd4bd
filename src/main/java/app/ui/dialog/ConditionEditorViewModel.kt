package app.ui.dialog

import androidx.lifecycle.ViewModel

/**
 * State of the single-condition editor: a working copy of the condition (Cancel drops it), the
 * largest collection count (the deck size), the suggested collection names, and what OK hands the
 * edited condition to.
 */
class ConditionEditorViewModel : ViewModel() {
    var currentCondition = Condition()

    @JvmField
    var maxCount = 60

    @JvmField
    var collectionNames: List<String> = emptyList()

    @JvmField
    var onConfirm: ((Condition) -> Any?)? = null
}
