package ext

import android.animation.ObjectAnimator
import android.text.Spanned
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.core.text.HtmlCompat

/** Shows [text] as the tooltip of [view] (on long press or hover). */
fun setTooltip(view: View, text: CharSequence?) {
    TooltipCompat.setTooltipText(view, text)
}

/** Writes [message] to the log at [priority] (Log.INFO is 4). */
fun log(priority: Int, message: String) {
    Log.println(priority, "mycard", message)
}

/** Animates the next layout change inside this group with [transition] (null: the default). */
fun ViewGroup.beginDelayedTransition(transition: Transition? = null) {
    TransitionManager.beginDelayedTransition(this, transition)
}

/** Java's call form `beginTransition(view, null, null, 7)`: every optional argument left out. */
fun beginTransition(view: View, transition: Transition?, unused: Any?, defaults: Int) {
    (view as ViewGroup).beginDelayedTransition(transition)
}

fun fromHtml(source: String, flags: Int): Spanned = HtmlCompat.fromHtml(source, flags)

/** Shakes [view] sideways for a moment: a refusal. */
fun shake(view: View) {
    ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 24f, -24f, 12f, -12f, 0f).setDuration(400).start()
}

// --- Duel list ---

/** Pads the top of this view by the status bar's height (again on each call, never adding up). */
fun View.applySystemInsets() {
    val insets = androidx.core.view.ViewCompat.getRootWindowInsets(this) ?: return
    setPadding(paddingLeft, insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top, paddingRight, paddingBottom)
}

/** Starts the game client to watch [duel]'s room; a new task unless [context] is an activity. */
fun launchDuel(duel: app.model.DuelInfo, context: android.content.Context) {
    val intent = android.content.Intent("ygomobile.intent.action.GAME").putExtra("room", duel.key)
    if (app.util.ResourceUtils.findActivity<android.app.Activity>(context) == null) {
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/** Opens the room [roomId] of the server [host]:[port] in the game client as [userName]. */
fun joinRoom(host: String, port: Int, userName: String, roomId: String) {
    val intent = android.content.Intent("ygomobile.intent.action.GAME")
        .putExtra("host", host).putExtra("port", port).putExtra("user", userName).putExtra("room", roomId)
        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        app.util.AppContext.app.startActivity(intent)
    } catch (e: android.content.ActivityNotFoundException) {
        app.util.ResourceUtils.showToast(android.widget.Toast.LENGTH_SHORT, lanmetor.tool.mycard.R.string.no_game_launcher_found)
    }
}

/**
 * Lists [items] (as text) in the drop-down of [view], all of them whatever the text shows;
 * [selectFirst] shows the first at once, and [onSelected] gets the index of each item picked.
 */
fun setDropdownItems(view: android.widget.AutoCompleteTextView, items: List<*>, selectFirst: Boolean, onSelected: ((Int) -> Any?)?) {
    val texts = items.map { it.toString() }
    view.setAdapter(object : android.widget.ArrayAdapter<String>(view.context, android.R.layout.simple_list_item_1, texts) {
        override fun getFilter(): android.widget.Filter = object : android.widget.Filter() {
            override fun performFiltering(constraint: CharSequence?) = FilterResults().apply { values = texts; count = texts.size }
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()
        }
    })
    if (selectFirst && texts.isNotEmpty()) view.setText(texts[0], false)
    view.setOnItemClickListener { _, _, position, _ -> onSelected?.invoke(position) }
}

// --- Sign-in, profile and quick match ---

/** Starts the game client into the room at [address]:[port] that [password] opens, as [userName]. */
fun callYgo(userName: String, address: String, port: Int, password: String) = joinRoom(address, port, userName, password)
