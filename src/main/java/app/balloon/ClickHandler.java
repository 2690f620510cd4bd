/*
 * Serves as a single click listener whose behavior is chosen by an integer type fixed at
 * construction, with receiver and argument holding the two objects that branch needs. onClick
 * switches on type and casts receiver and argument to the types that branch expects, so a
 * mismatched pairing fails with a ClassCastException at click time rather than when the listener
 * is built. Most branches open a dialog, often after starting a coroutine in that dialog's
 * lifecycle scope, and none keep state between clicks. Any type outside 0 to 9 falls to the
 * calculator-result branch.
 */
package app.balloon;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.skydoves.balloon.Balloon;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.account.AccountManager;
import account.LoginDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.dialog.CalculatorDialog;
import app.ui.dialog.ConditionSet;
import calculator.CalculatorResultHolder;

import app.delegates.ConfigurationSideEffectLambda;
import callbacks.InsertTagListener;

import data.TagsLiveData;

import ext.ExtensionsKt;

import app.history.HistoryDialog;

import input.DeleteTagCoroutine;
import input.ObserveTagsCoroutine;
import input.RenameTagCoroutine;
import input.TagInputDialog;
import input.ValidateTagCoroutine;

import androidx.recyclerview.widget.RecyclerView;

import app.model.LeaderboardPlayer;

import app.factory.DispatchingSupplier;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import prefs.PrefsStore;


import tags.TagDeleteListener;
import tags.TagChipHolder;
import app.tags.PlayerTagsAdapter;

import app.duel.AboutDialogFragment;
import app.duel.ConfirmClearListener;
import app.duel.DialogClickListener;
import app.duel.DuelFragment;
import app.duel.LeaderboardFragment;
import app.duel.LeaderboardViewHolder;
import app.duel.PlayerInfoDialog;
import ui.PlayerInfoLoader;
import app.duel.UpdateCheckCoroutine;

import app.util.AppContext;
import app.util.ResourceUtils;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogAboutBinding;
import lanmetor.tool.mycard.databinding.FragmentMineBinding;
import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;
import lanmetor.tool.mycard.main.MineFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    /**
     * Cast differently in every branch; cases 0 and 1 only pass it to requireNull, and the rest
     * read it as the fragment, dialog, binding or holder that branch works on.
     */
    public final Object receiver;
    /**
     * The second object of the pair, such as the balloon, the refresh supplier, the view holder or
     * the player name, cast by the same branch that casts receiver.
     */
    public final Object argument;

    /**
     * Parameters come as receiver, type, argument, not in field order; callers must pass the pair
     * in the order the chosen case casts them.
     */
    public ClickHandler(Object receiver, int type, Object argument) {
        this.receiver = receiver;
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 9 each have their own branch, and every other value, negative ones included,
        // runs the default calculator branch.
        switch (this.type) {
            case 0: {
                androidx.activity.ActivityUtils.requireNull(this.receiver);
                Balloon balloon = (Balloon) this.argument;
                // Case 0 only checks that the balloon argument is non-null; checkNotNullParameter
                // throws if it is not, and nothing else is changed.
                Intrinsics.checkNotNullParameter(balloon, "this$0");
                balloon.getClass();
                break;
            }
            case 1: {
                androidx.activity.ActivityUtils.requireNull(this.receiver);
                Balloon balloon = (Balloon) this.argument;
                Intrinsics.checkNotNullParameter(balloon, "this$0");
                // Dismissing only while showing means a click on a hidden balloon does nothing.
                if (balloon.isShowing()) {
                    balloon.dismiss();
                }
                break;
            }
            case 2: {
                DialogAboutBinding binding = (DialogAboutBinding) this.receiver;
                AboutDialogFragment aboutDialog = (AboutDialogFragment) this.argument;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(aboutDialog, "this$0");
                // The update button is disabled before the check starts, so a second click cannot
                // launch another check while this one runs.
                binding.btnUpdate.setEnabled(false);
                // The coroutine runs in the about dialog's lifecycle scope and is cancelled when
                // that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(aboutDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckCoroutine(aboutDialog, binding, null));
                break;
            }
            case 3: {
                // The button serves only as the source of the context that builds the dialog.
                View button = (MaterialButton) this.receiver;
                DuelFragment duelFragment = (DuelFragment) this.argument;
                Intrinsics.checkNotNullParameter(button, "$this_apply");
                Intrinsics.checkNotNullParameter(duelFragment, "this$0");
                // Asks before resuming a paused session. Only the positive button passes
                // duelFragment on, and cancel just closes the dialog.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(button.getContext());
                builder.setTitle(R.string.prompt);
                builder.setMessage(R.string.tip_stop_service);
                builder.setPositiveButton(android.R.string.ok, new DialogClickListener(1, duelFragment));
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
                break;
            }
            case 4: {
                LeaderboardFragment host = (LeaderboardFragment) this.receiver;
                LeaderboardViewHolder holder = (LeaderboardViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                PlayerInfoDialog playerInfoDialog = new PlayerInfoDialog();
                // The holder's position indexes host.players, so the players list must be in the
                // same order as the rows shown.
                LeaderboardPlayer player = host.players.get(holder.getPosition());
                Intrinsics.checkNotNullParameter(player, "player");
                // Loading starts on the new dialog's lifecycle scope before show, with the player
                // object; case 8 starts the same loader with a name string instead.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playerInfoDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerInfoLoader(playerInfoDialog, player, null));
                playerInfoDialog.show(host.getParentFragmentManager(), "LeaderboardPlayerInfoDialog");
                break;
            }
            case 5: {
                Fragment fragment = (MineFragment) this.receiver;
                DispatchingSupplier refresh = (DispatchingSupplier) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(refresh, "$refresh");
                // Logged-in users get a confirm dialog whose OK button passes refresh on to
                // ConfirmClearListener; others get a login dialog that holds refresh as its
                // callback.
                if (AccountManager.isLoggedIn()) {
                    FragmentActivity activity = fragment.requireActivity();
                    CharSequence title = androidx.activity.ActivityUtils.getText(R.string.prompt, "app.getText(this)");
                    CharSequence message = androidx.activity.ActivityUtils.getText(R.string.prompt_log_out, "app.getText(this)");
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.setPositiveButton(android.R.string.ok, new ConfirmClearListener(0, refresh));
                    builder.show();
                } else {
                    LoginDialog loginDialog = new LoginDialog();
                    // The callback is set before show so it is in place for anything the dialog
                    // does once it appears.
                    loginDialog.refreshCallback = refresh;
                    loginDialog.show(fragment.getParentFragmentManager(), "login");
                }
                break;
            }
            case 6: {
                MineFragment mineFragment = (MineFragment) this.receiver;
                FragmentMineBinding fragmentMineBinding = (FragmentMineBinding) this.argument;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentMineBinding, "$this_apply");
                // XOR with true negates the stored flag, which defaults to false: a missing key
                // becomes true on the first click, and true turns back to false on the next.
                boolean asHome = PrefsStore.getPreferences().getBoolean("mine_as_home", false) ^ true;
                // apply() writes to disk in the background, while the in-memory preferences hold
                // the new value right away.
                PrefsStore.getPreferences().edit().putBoolean("mine_as_home", asHome).apply();
                // The view model and the label are updated from the same computed value, so stored
                // state, model and text stay in step; true shows cancel_set_as_home.
                mineFragment.getViewModel().asHome.setValue(asHome);
                fragmentMineBinding.itemSetAsHome.setText(asHome ? R.string.cancel_set_as_home : R.string.set_as_home);
                break;
            }
            case 7: {
                TagChipHolder tagChipHolder = (TagChipHolder) this.receiver;
                PlayerTagsAdapter tagViewHolder = (PlayerTagsAdapter) this.argument;
                Intrinsics.checkNotNullParameter(tagChipHolder, "this$0");
                Intrinsics.checkNotNullParameter(tagViewHolder, "this$1");
                // Position 0 is the add chip, and positions from 1 up map to tags at index
                // position minus one; for example position 3 edits getTags().get(2).
                int selectedPosition = tagChipHolder.getSelectedPosition();
                // A tag list whose name equals demo_user only gets a toast and a shake of the
                // chip, and no dialog opens.
                if (Intrinsics.areEqual(tagViewHolder.name, "demo_user")) {
                    ResourceUtils.showToast(Toast.LENGTH_SHORT, "(>.<)");
                    AppCompatTextView root = tagChipHolder.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    ExtensionsKt.shake(root);
                } else {
                    TagsLiveData tags = tagViewHolder.tagsLiveData;
                    if (selectedPosition == 0) {
                        // At exactly six tags a long toast with 6 formatted into no_more_tags is
                        // shown in place of the add dialog.
                        if (tagViewHolder.getTags().size() == 6) {
                            ResourceUtils.showToast(Toast.LENGTH_LONG, ResourceUtils.getString(R.string.no_more_tags, 6));
                        } else {
                            TagInputDialog tagInputDialog = new TagInputDialog();
                            CharSequence title = AppContext.getApplication().getText(R.string.hint_add_tag);
                            Intrinsics.checkNotNullExpressionValue(title, "app.getText(this)");
                            tagInputDialog.setTitle(title);
                            // The validation coroutine runs in the dialog's lifecycle scope, so it
                            // stops when that dialog's lifecycle is destroyed.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tagInputDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateTagCoroutine(tagInputDialog, 8, null));
                            // Suggestions are the LiveData's current value, which is null if no
                            // value has been set yet.
                            tagInputDialog.setSuggestions((List) tags.getValue());
                            CharSequence hint = AppContext.getApplication().getText(R.string.hint_tag_name);
                            Intrinsics.checkNotNullExpressionValue(hint, "app.getText(this)");
                            tagInputDialog.setHint(hint);
                            TagInputDialog.setOnConfirmListener(tagInputDialog, new InsertTagListener(29, tagViewHolder));
                            FragmentActivity context = tagViewHolder.context;
                            // context is a late-initialized property: reading it before it is set
                            // throws UninitializedPropertyAccessException, and the throw null
                            // after it only satisfies the compiler.
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            tagInputDialog.show(context.getSupportFragmentManager(), "insert-tag-dialog");
                        }
                    } else {
                        // The tag is looked up before the dialog is built, so every coroutine and
                        // listener below works with this one name.
                        String tag = tagViewHolder.getTags().get(selectedPosition - 1);
                        TagInputDialog tagInputDialog = new TagInputDialog();
                        CharSequence title = AppContext.getApplication().getText(R.string.edit_tag);
                        Intrinsics.checkNotNullExpressionValue(title, "app.getText(this)");
                        tagInputDialog.setTitle(title);
                        // All four coroutines in this branch are launched on the dialog's
                        // lifecycle scope before show, so they are tied to this dialog and not to
                        // the adapter.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tagInputDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameTagCoroutine(tagInputDialog, tag, null));
                        CharSequence hint = AppContext.getApplication().getText(R.string.rename_to);
                        Intrinsics.checkNotNullExpressionValue(hint, "app.getText(this)");
                        tagInputDialog.setHint(hint);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tagInputDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateTagCoroutine(tagInputDialog, 8, null));
                        tagInputDialog.setSuggestions((List) tags.getValue());
                        TagInputDialog.setOnConfirmListener(tagInputDialog, new ConfigurationSideEffectLambda(tag, 11, tagViewHolder));
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tagInputDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveTagsCoroutine(tagInputDialog, null));
                        CharSequence deleteText = AppContext.getApplication().getText(R.string.delete_tag);
                        Intrinsics.checkNotNullExpressionValue(deleteText, "app.getText(this)");
                        // The delete listener is built from the chip position, type 0, the adapter
                        // and the chosen tag.
                        TagDeleteListener tagDeleteListener = new TagDeleteListener(selectedPosition, 0, tagViewHolder, tag);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tagInputDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTagCoroutine(tagInputDialog, deleteText, tagDeleteListener, null));
                        // Same late-initialized context check as the add branch; only the dialog
                        // tag differs.
                        FragmentActivity context = tagViewHolder.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        tagInputDialog.show(context.getSupportFragmentManager(), "edit-tag-dialog");
                    }
                }
                break;
            }
            case 8: {
                HistoryDialog historyDialog = (HistoryDialog) this.receiver;
                String opponentPlayerName = (String) this.argument;
                Intrinsics.checkNotNullParameter(historyDialog, "this$0");
                Intrinsics.checkNotNullParameter(opponentPlayerName, "$opponentPlayerName");
                // The hint balloon may never have been created, so it is dismissed only when
                // present.
                Balloon playerNameBalloon = historyDialog.playerNameBalloon;
                if (playerNameBalloon != null) {
                    playerNameBalloon.dismiss();
                }
                // false is stored under show_history_player_name_balloon whether or not a balloon
                // was showing.
                PrefsStore.getPrefs().edit().putBoolean("show_history_player_name_balloon", false).apply();
                PlayerInfoDialog playerInfoDialog = new PlayerInfoDialog();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playerInfoDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerInfoLoader(playerInfoDialog, opponentPlayerName, null));
                // The dialog is shown on the history dialog's parent fragment manager under the
                // tag player-info.
                playerInfoDialog.show(historyDialog.getParentFragmentManager(), "player-info");
                break;
            }
            case 9: {
                LayoutPlayerCriteriaEditorBinding editorBinding = (LayoutPlayerCriteriaEditorBinding) this.receiver;
                LayoutPlayerCriteriaEditorBinding rootBinding = (LayoutPlayerCriteriaEditorBinding) this.argument;
                Intrinsics.checkNotNullParameter(editorBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(rootBinding, "$binding");
                View ibExpand = editorBinding.ibExpand;
                // XOR with true flips the activated state, so each click alternates between
                // expanded and collapsed.
                ibExpand.setActivated(ibExpand.isActivated() ^ true);
                View rootView = rootBinding.getRoot().getRootView();
                Intrinsics.checkNotNullExpressionValue(rootView, "binding.root.rootView");
                // The transition is started on the whole root view before the group's visibility
                // changes.
                ExtensionsKt.beginTransition(rootView, null, null, 7);
                Group group = editorBinding.group;
                Intrinsics.checkNotNullExpressionValue(group, "group");
                // 0 is View.VISIBLE and 8 is View.GONE, so an activated button shows the group and
                // an inactive one removes it from layout.
                int visibility = editorBinding.ibExpand.isActivated() ? 0 : 8;
                group.setVisibility(visibility);
                break;
            }
            default: {
                CalculatorDialog calculatorDialog = (CalculatorDialog) this.receiver;
                RecyclerView.ViewHolder resultHolder = (CalculatorResultHolder) this.argument;
                Intrinsics.checkNotNullParameter(calculatorDialog, "this$0");
                Intrinsics.checkNotNullParameter(resultHolder, "this$1");
                // The result holder's position indexes conditionSets, whose entries are cast to
                // ConditionSet.
                ConditionSet calculatorItem = (ConditionSet) calculatorDialog.conditionSets.get(resultHolder.getPosition());
                // This text is used only as the message of the null check below; the HTML branch
                // replaces it with its own.
                String checkMessage = "app.getText(this)";
                CharSequence charSequence;
                // A null ret means the set has no result yet, and the dialog shows
                // result_not_calculated as its message.
                if (calculatorItem.ret == null) {
                    charSequence = AppContext.getApplication().getText(R.string.result_not_calculated);
                } else {
                    BigDecimal bigDecimal = BigDecimal.ONE;
                    Intrinsics.checkNotNullExpressionValue(bigDecimal, "ONE");
                    // The reciprocal keeps two decimals, rounded half-even: 0.4 gives 2.50. A ret
                    // of zero has no reciprocal and shows as 1/0.
                    BigDecimal divide = calculatorItem.ret.signum() == 0 ? BigDecimal.ZERO : bigDecimal.divide(calculatorItem.ret, 2, RoundingMode.HALF_EVEN);
                    Intrinsics.checkNotNullExpressionValue(divide, "this.divide(other, RoundingMode.HALF_EVEN)");
                    // The percent keeps ret's scale because 100 has scale 0: a ret of 0.25 gives
                    // 25.00.
                    BigDecimal multiply = calculatorItem.ret.multiply(new BigDecimal(100));
                    Intrinsics.checkNotNullExpressionValue(multiply, "this.multiply(other)");
                    Object[] array = new Object[3];
                    BigDecimal ret = calculatorItem.ret;
                    String plainString = ret.toPlainString();
                    Intrinsics.checkNotNullExpressionValue(plainString, "ret.toPlainString()");
                    // The three format arguments for a ret of 0.25 are the compacted 0.25, the
                    // text 1/4.00 and the compacted 25.00 followed by %.
                    array[0] = CalculatorDialog.compactDecimal(plainString);
                    array[1] = "1/" + divide.toPlainString();
                    String percentString = multiply.toPlainString();
                    Intrinsics.checkNotNullExpressionValue(percentString, "p.toPlainString()");
                    array[2] = CalculatorDialog.compactDecimal(percentString).concat("%");
                    charSequence = ExtensionsKt.fromHtml(ResourceUtils.getString(R.string.html_detailed_calculator_result, array), 0);
                    checkMessage = "fromHtml(this, flags, imageGetter, tagHandler)";
                }
                Intrinsics.checkNotNullExpressionValue(charSequence, checkMessage);
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(calculatorDialog.requireContext());
                // The title formats the set's index into format_calculator_result, and only an OK
                // button is added.
                alertDialogBuilder.setTitle(ResourceUtils.getString(R.string.format_calculator_result, new Object[]{calculatorItem.index}));
                alertDialogBuilder.setPositiveButton(android.R.string.ok, null);
                alertDialogBuilder.setMessage(charSequence);
                alertDialogBuilder.show();
                break;
            }
        }
    }
}
