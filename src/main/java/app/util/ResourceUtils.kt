package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.StringRes

/**
 * Resource, toast and context helpers. The one-line members are the other names callers use for
 * the member they hand on to.
 */
object ResourceUtils {

    /** The resource id (e.g. of a color) that the theme of [context] gives to [attr]. */
    @JvmStatic
    fun resolveAttr(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.resourceId
    }

    @JvmStatic
    fun resolveResourceId(context: Context, @AttrRes attr: Int): Int = resolveAttr(context, attr)

    @JvmStatic
    fun resolveAttrResId(context: Context, @AttrRes attr: Int): Int = resolveAttr(context, attr)

    @JvmStatic
    fun formatString(@StringRes id: Int, vararg args: Any?): String = AppContext.app.getString(id, *args)

    @JvmStatic
    fun format(@StringRes id: Int, vararg args: Any?): String = formatString(id, *args)

    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any?): String = formatString(id, *args)

    @JvmStatic
    fun formatRes(@StringRes id: Int, vararg args: Any?): String = formatString(id, *args)

    /** Shows [text]; [duration] is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    @JvmStatic
    fun toast(duration: Int, text: CharSequence) {
        Toast.makeText(AppContext.app, text, duration).show()
    }

    @JvmStatic
    fun toast(duration: Int, @StringRes id: Int) = toast(duration, AppContext.app.getText(id))

    @JvmStatic
    fun showToast(duration: Int, text: CharSequence) = toast(duration, text)

    @JvmStatic
    fun showToast(duration: Int, @StringRes id: Int) = toast(duration, id)

    @JvmStatic
    fun toastText(duration: Int, text: CharSequence) = toast(duration, text)

    /** Opens [url] in whatever app views it. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (findActivity<Activity>(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The activity that [context] is or wraps, or null when it wraps none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> findActivity(context: Context): T? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current as T
            current = current.baseContext
        }
        return null
    }

    // --- Duel list ---

    /** A scroller of the lists in [context] that brings its target row to the top. */
    @JvmStatic
    fun createFor(context: Context): androidx.recyclerview.widget.RecyclerView.SmoothScroller =
        object : androidx.recyclerview.widget.LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference() = SNAP_TO_START
        }
    /** kotlinx.serialization's buildSerialDescriptor(name, kind, typeParameters) with no elements (R8 merged it here). */
    @JvmStatic
    fun buildSerialDescriptor(name: String, kind: Any, typeParameters: Array<serialization.SerialDescriptor>): serialization.SerialDescriptorImpl =
        serialization.SerialDescriptorImpl(name, kind, serialization.ClassSerialDescriptorBuilder(name), typeParameters)
    /** Shows [details] in a dialog with an OK button. */
    @JvmStatic
    fun showDetails(context: Context, details: CharSequence?) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(context).setTitle(lanmetor.tool.mycard.R.string.details)
            .setMessage(details).setPositiveButton(android.R.string.ok, null).show()
    }
}
