/*
 * Shows a sign-in dialog whose button passes the trimmed user name and the untrimmed password to
 * AccountManager.signIn in a coroutine tied to the dialog's lifecycle. A thrown error shows a
 * network toast, a false result marks the password field, and a true one runs the callback and
 * dismisses.
 */
package account

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.account.AccountManager
import app.util.ResourceUtils
import base.BaseBindingDialog
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogLoginBinding

/** Sign-in with a MyCard user name and password; the server's refusal shows on the password. */
class LoginDialog : BaseBindingDialog<DialogLoginBinding>() {

    /** Runs once signed in; onLoginSuccess is its other name. */
    @JvmField
    var refreshCallback: (() -> Any?)? = null

    var onLoginSuccess by this::refreshCallback

    override fun onInitViews(savedInstanceState: Bundle?) {
        val binding = binding
        binding.btnLogIn.setOnClickListener { button ->
            button.isEnabled = false
            binding.tilPassword.error = null
            lifecycleScope.launch {
                val result = runCatching { AccountManager.signIn(binding.etUsername.text.toString().trim(), binding.etPassword.text.toString()) }
                // The button is enabled again before any outcome is handled, so a failure or
                // refusal allows another try.
                button.isEnabled = true
                when {
                    result.isFailure -> ResourceUtils.toast(Toast.LENGTH_SHORT, R.string.network_error_or_server_error)
                    // Failure was ruled out by the branch above, so getOrThrow only unwraps the
                    // Boolean here.
                    result.getOrThrow() -> {
                        refreshCallback?.invoke()
                        dismiss()
                    }
                    else -> binding.tilPassword.error = getText(R.string.wrong_username_or_password)
                }
            }
        }
    }
}
