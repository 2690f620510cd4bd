package app.history

import android.os.Bundle
import android.widget.Toast
import androidx.core.view.doOnAttach
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.account.Profile
import app.util.ResourceUtils
import base.BaseBindingDialog
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogHistoryBinding

/**
 * A player's ranked duel history: a chart of the player's points per duel and the selected duel's
 * details. The records are fetched once per view model; a failed fetch shows an empty chart.
 */
class HistoryDialog : BaseBindingDialog<DialogHistoryBinding>() {

    val viewModel: HistoryViewModel by viewModels()

    @JvmField
    val errorColor: Lazy<Any?> = lazy(ColorSupplier(this, 0))

    private val primaryColor by lazy(ColorSupplier(this, 1))

    @JvmField
    var playerNameBalloon: Balloon? = null

    private var name: String? = null

    fun getPrimaryColor(): Int = primaryColor as Int

    fun setPlayerName(playerName: String) {
        name = playerName
    }

    /** The signed-in user's own history (the mine page's chart button). */
    fun setUser(user: Profile) {
        name = user.username
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        val model = viewModel
        if (model.playerName == null) model.playerName = name
        binding.lineChart.setOnChartValueSelectedListener(RecordSelectionListener(this))
        listOf(binding.btnClose, binding.btnPrevious, binding.btnNext, binding.btnProfile).forEachIndexed { action, button ->
            button.setOnClickListener(HistoryClickListener(this, action))
        }
        val bindRecords = HistoryBinder(this, 0)
        val bindIndex = HistoryBinder(this, 1)
        // bound once the tip balloon's anchor is in the sheet's window
        binding.tvVsPlayerName.doOnAttach {
            model.records.observe(viewLifecycleOwner) { bindRecords.invoke(it) }
            model.selectedIndex.observe(viewLifecycleOwner) { bindIndex.invoke(it) }
        }
        if (model.records.value == null) model.viewModelScope.launch {
            val records = model.scope.fetchHistory(model.getPlayerName())
            if (records == null) ResourceUtils.toast(Toast.LENGTH_SHORT, R.string.history_load_failed)
            model.records.setValue(records ?: emptyList<Any>())
        }
    }
}
