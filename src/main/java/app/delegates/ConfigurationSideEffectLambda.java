/*
 * Bundles many one-argument callbacks into one class: caseIndex, fixed at construction, picks the
 * branch of invoke that runs, and capturedOwner and capturedValue are cast to whatever that branch
 * needs, so a wrong pairing fails with ClassCastException on the first call. The branches merge
 * HTTP headers, prepare a secure WebSocket request, build an enum serial descriptor, scroll the
 * duel fragment's list to the top, slide a bottom view in or out, rebuild the bottom menu, reorder
 * the main pages, rename a player tag and set a room option. The error, Boolean and index branches
 * forward to onError, onBooleanChanged and applyIndex, which switch on the same index again.
 */
package app.delegates;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.duel.DuelFragment;
import app.duel.MainPageChangeCallback;
import app.duel.MainPagerAdapter;
import app.notification.NotificationUtils;
import app.player.TagStore;
import room.RoomConfig;
import app.tags.PlayerTagsAdapter;
import app.ui.dialog.CustomRoomDialog;
import app.util.AppContext;
import app.util.ResourceUtils;

import io.ktor.util.StringValues;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;

import serialization.ClassSerialDescriptorBuilder;
import serialization.SerialDescriptor;
import serialization.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;

import serialization.EnumSerializer;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLProtocol;
import io.ktor.http.Headers;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.FragmentDuelBinding;
import lanmetor.tool.mycard.main.MainActivity;

// Several single-argument callbacks share this class; caseIndex selects which one runs.
public final class ConfigurationSideEffectLambda extends Lambda implements Function1 {
    /**
     * Selects the branch both in invoke and in the helper methods; invoke handles 0 to 11 and 13
     * itself, and 12 or any other value falls to its default, which sets a room option.
     */
    public final int caseIndex;
    /**
     * What this holds depends on caseIndex: for example the optional port for case 3, the serial
     * name prefix for case 6, the ViewPager2 for the page-order branch, or the tags adapter for
     * case 11.
     */
    public final Object capturedValue;
    /**
     * Usually the object the branch acts on, such as the user's request block for case 3, the
     * Mutex for case 5, or the old tag text for case 11.
     */
    public final Object capturedOwner;

    /**
     * Builds the WebSocket branch, case 3: capturedValue is an optional port, where null leaves
     * the URL's port alone, and capturedOwner is the request block that runs after the protocol is
     * set.
     */
    public ConfigurationSideEffectLambda(Integer capturedValue, Function1 capturedOwner) {
        super(1);
        caseIndex = 3;
        this.capturedValue = capturedValue;
        this.capturedOwner = capturedOwner;
    }

    /**
     * The arguments come in the order owner, index, value, which differs from the field order;
     * swapping owner and value makes the chosen branch throw on its cast.
     */
    public ConfigurationSideEffectLambda(Object capturedOwner, int caseIndex, Object capturedValue) {
        super(1);
        this.caseIndex = caseIndex;
        this.capturedOwner = capturedOwner;
        this.capturedValue = capturedValue;
    }

    /**
     * index must lie inside the captured array, or get throws. Every case writes into the room
     * dialog's config.
     */
    public final void applyIndex(int index) {
        int caseIndex = this.caseIndex;
        Object capturedValue = this.capturedValue;
        Object capturedOwner = this.capturedOwner;
        switch (caseIndex) {
            default: {
                // This is the only branch, so every caseIndex stores the array entry at index as
                // the config's choice; for example, index 1 of {"a","b"} sets choice to "b".
                RoomConfig config = ((CustomRoomDialog) capturedOwner).roomConfig;
                String selected = ((String[]) capturedValue)[index];
                config.getClass();
                Intrinsics.checkNotNullParameter(selected, "<set-?>");
                config.choice = selected;
                return;
            }
        }
    }

    /**
     * Serves invoke cases 8, 9 and 10. A null argument fails the not-null check in case 8 and in
     * the default branch, while case 9 ignores the argument and reads the view model instead.
     */
    public final void onBooleanChanged(Boolean enabled) {
        int caseIndex = this.caseIndex;
        Object capturedOwner = this.capturedOwner;
        Object capturedValue = this.capturedValue;
        switch (caseIndex) {
            case 8: {
                Intrinsics.checkNotNullExpressionValue(enabled, "should");
                boolean booleanValue = enabled;
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) capturedOwner;
                LinearLayoutCompat compat = (LinearLayoutCompat) capturedValue;
                // True slides the view up into sight, and false slides it down.
                if (booleanValue) {
                    behavior.slideUp(compat);
                } else {
                    behavior.slideDown(compat);
                }
                return;
            }
            case 9: {
                BottomNavigationView navigation = (BottomNavigationView) capturedOwner;
                // The old menu is cleared first because inflating adds items to whatever is
                // already there.
                navigation.getMenu().clear();
                MainActivity activity = (MainActivity) capturedValue;
                // Only a TRUE value in the view model picks mine_as_home; a null or false value
                // picks the default bottom bar menu.
                navigation.inflateMenu(
                        Intrinsics.areEqual(activity.getViewModel().mineAsHome.getValue(), Boolean.TRUE)
                                ? R.menu.mine_as_home
                                : R.menu.menu_bottom_bar);
                return;
            }
            default: {
                MainActivity activity = (MainActivity) capturedOwner;
                Intrinsics.checkNotNullExpressionValue(enabled, "mineAsHome");
                // When true, the mine page moves from last to first, and the other two pages keep
                // their relative order.
                activity.items = enabled.booleanValue()
                        ? CollectionsKt.listOf(new Fragment[]{activity.mineFragment, activity.pageAdapter, activity.mainState})
                        : CollectionsKt.listOf(new Fragment[]{activity.pageAdapter, activity.mainState, activity.mineFragment});
                ViewPager2 pager = (ViewPager2) capturedValue;
                // The first call installs the adapter and the page callback. Later calls keep the
                // adapter and only report the move that matches the list change above: true moves
                // item 2 to 0, and false moves 0 back to 2.
                if (pager.getAdapter() == null) {
                    pager.setAdapter(new MainPagerAdapter(activity));
                    MainPageChangeCallback callback = new MainPageChangeCallback(activity, 0);
                    pager.registerOnPageChangeCallback(callback);
                } else if (enabled) {
                    RecyclerView.Adapter adapter = pager.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemMoved(2, 0);
                    }
                } else {
                    RecyclerView.Adapter adapter = pager.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemMoved(0, 2);
                    }
                }
                return;
            }
        }
    }

    /**
     * Serves invoke cases 1, 4 and 5; index 5 and any other index not listed here reach the Mutex
     * unlock.
     */
    public final void onError(Throwable error) {
        int caseIndex = this.caseIndex;
        Object capturedValue = this.capturedValue;
        Object capturedOwner = this.capturedOwner;
        switch (caseIndex) {
            case 1:
                // A null argument leaves the state unchanged; only a non-null throwable stores the
                // failed state.
                if (error != null) {
                    ((CoroutineOwner) capturedOwner).state.setValue(coroutines.UndispatchedCompletionStatics.FAILED_STATE);
                }
                return;
            case 4:
                ((coroutines.HandlerContext) capturedOwner).handler.removeCallbacks((Runnable) capturedValue);
                return;
            default:
                ((kotlinx.coroutines.sync.Mutex) capturedOwner).unlock(capturedValue);
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int none = -1;
        int caseIndex = this.caseIndex;
        // Case 11 returns this variable. It stays null when the rename is accepted or changes
        // nothing, and becomes an error text otherwise.
        String message = null;
        int zero = 0;
        Object capturedValue = this.capturedValue;
        Object capturedOwner = this.capturedOwner;
        switch (caseIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(arg, "$this$null");
                // Case 0 runs the optional capturedOwner block first and then the required
                // capturedValue block, both on the same argument.
                Function1 inner = (Function1) capturedOwner;
                if (inner != null) {
                    inner.invoke(arg);
                }
                ((Function1) capturedValue).invoke(arg);
                return unit;
            }
            case 1:
                onError((Throwable) arg);
                return unit;
            case 2: {
                io.ktor.http.HeadersBuilder builder = (io.ktor.http.HeadersBuilder) arg;
                Intrinsics.checkNotNullParameter(builder, "$this$buildHeaders");
                // The owner's headers are appended first and the content's own headers after them;
                // appending keeps both sets.
                StringValues values = (Headers) capturedOwner;
                Intrinsics.checkNotNullParameter(values, "stringValues");
                builder.appendAll(values);
                StringValues values2 = ((io.ktor.http.content.OutgoingContent) capturedValue).getHeaders();
                Intrinsics.checkNotNullParameter(values2, "stringValues");
                builder.appendAll(values2);
                return unit;
            }
            // The protocol and the optional port are set before the user block runs, so settings in
            // that block take precedence.
            case 3: {
                io.ktor.client.request.HttpRequestBuilder socket = (io.ktor.client.request.HttpRequestBuilder) arg;
                Intrinsics.checkNotNullParameter(socket, "$this$webSocket");
                URLProtocol mode = URLProtocol.Companion.getWSS();
                URLBuilder config = socket.getUrl();
                config.getClass();
                Intrinsics.checkNotNullParameter(mode, "<set-?>");
                config.setProtocol(mode);
                // A null port leaves whatever port the URL already has.
                Integer integer = (Integer) capturedValue;
                if (integer != null) {
                    config.setPort(integer);
                }
                ((Function1) capturedOwner).invoke(socket);
                return unit;
            }
            case 4:
                onError((Throwable) arg);
                return unit;
            case 5:
                onError((Throwable) arg);
                return unit;
            case 6: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Each enum constant becomes one element named after the constant, with its own
                // OBJECT descriptor that has no elements and the serial name prefix plus a dot
                // plus the constant. For example, prefix Mode and constant FAST give element FAST
                // with the serial name Mode.FAST.
                Enum[] constants = ((EnumSerializer) capturedOwner).values;
                String prefix = (String) capturedValue;
                for (Enum constant : constants) {
                    SerialDescriptorImpl descriptor = ResourceUtils.buildSerialDescriptor(prefix + "." + constant.name(), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
                    ClassSerialDescriptorBuilder.element(builder, constant.name(), descriptor);
                }
                return unit;
            }
            // Reacts only when the selected id is item_duel. With no item completely shown the
            // position is -1, which counts as not 0, so the list scrolls to position 0 and the tip
            // is shown.
            case 7: {
                Integer integer = (Integer) arg;
                if (integer != null && integer.intValue() == R.id.item_duel) {
                    LinearLayoutManager manager = (LinearLayoutManager) capturedOwner;
                    if (manager.findFirstCompletelyVisibleItemPosition() != 0) {
                        FragmentDuelBinding binding = ((DuelFragment) capturedValue).binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.rvDuel.smoothScrollToPosition(0);
                        ResourceUtils.toast(Toast.LENGTH_SHORT, R.string.tip_return_to_top);
                    }
                }
                return unit;
            }
            case 8:
                onBooleanChanged((Boolean) arg);
                return unit;
            case 9:
                onBooleanChanged((Boolean) arg);
                return unit;
            case 10:
                onBooleanChanged((Boolean) arg);
                return unit;
            case 11: {
                String tag = (String) arg;
                Intrinsics.checkNotNullParameter(tag, "it");
                Context context;
                int messageId;
                // Checks run in this order: blank, then the '|' separator used in stored tags,
                // then an unchanged name, then a duplicate. Each failure yields its own message.
                if (StringsKt.isBlank(tag)) {
                    context = AppContext.get();
                    messageId = R.string.tag_is_blank;
                } else if (StringsKt.contains(tag, '|', false)) {
                    context = AppContext.get();
                    messageId = R.string.tag_illegal_char;
                } else {
                    String from = (String) capturedOwner;
                    if (Intrinsics.areEqual(from, tag)) {
                        // Renaming a tag to the same text returns null without touching storage.
                        return message;
                    }
                    PlayerTagsAdapter tagsAdapter = (PlayerTagsAdapter) capturedValue;
                    if (!tagsAdapter.getTags().contains(tag)) {
                        String name = tagsAdapter.name;
                        Intrinsics.checkNotNullParameter(name, "name");
                        Intrinsics.checkNotNullParameter(from, "from");
                        // The cached list and the preferences entry are both keyed by the
                        // adapter's name; for example, name p1 uses the key p1_tags.
                        List list = (List) TagStore.getTagCache().get(name);
                        int indexOf;
                        // Continues only with a non-empty cached list; otherwise indexOf ends as
                        // -1 and nothing is stored or notified.
                        if ((list == null || list.isEmpty() ? 1 : zero) == 0) {
                            indexOf = list.indexOf(from);
                            if (indexOf >= 0) {
                                TypeIntrinsics.asMutableList(list);
                                list.set(indexOf, tag);
                                String key = name.concat("_tags");
                                String string = TagStore.getTagPrefs().getString(key, null);
                                if (string != null) {
                                    // Each stored tag ends with '|'; a leading '|' makes only the
                                    // whole tag match.
                                    String replaced = StringsKt.replace("|".concat(string), "|" + from + "|", "|" + tag + "|", false).substring(1);
                                    TagStore.getTagPrefs().edit().putString(key, replaced).apply();
                                    NotificationUtils.notifyChanged();
                                } else {
                                    indexOf = -1;
                                }
                            } else {
                                indexOf = -1;
                            }
                        } else {
                            indexOf = -1;
                        }
                        // The adapter position is the list index plus one, so list index 0
                        // refreshes item 1. After that, the listener, if set, gets 2 and the new
                        // tag.
                        if (indexOf != -1) {
                            tagsAdapter.notifyItemChanged(indexOf + 1);
                            Function2 listener = tagsAdapter.listener;
                            if (listener != null) {
                                listener.invoke(2, tag);
                                return message;
                            }
                        }
                        return message;
                    }
                    // Reached only when the new tag is already in the adapter's list.
                    context = AppContext.get();
                    messageId = R.string.tag_existed;
                }
                // The message text comes from the application context's string resources.
                message = context.getString(messageId);
                Intrinsics.checkNotNullExpressionValue(message, "app.getString(this)");
                return message;
            }
            case 13:
                applyIndex(((Number) arg).intValue());
                return unit;
            default:
                applyIndex(((Number) arg).intValue());
                return unit;
        }
    }
}
