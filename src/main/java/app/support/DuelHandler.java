package app.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import app.duel.DuelFragment;
import app.session.DuelServerData;
import app.session.Snapshot;
import app.util.AppContext;
import app.util.ResourceUtils;
import state.ConnectionStates;

import lanmetor.tool.mycard.R;

/**
 * The duel page's handler. Kind 1 (the only one) gets the session's task state codes as msg.what
 * and shows them in the state line; a finished fetch or a cleared session reloads the list, a
 * finished fetch also the header's time.
 */
public final class DuelHandler extends Handler {
    public final DuelFragment fragment;
    public final int kind;

    public DuelHandler(final DuelFragment fragment, final Looper looper, final int kind) {
        super(looper);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleMessage(final Message msg) {
        final TextView state = fragment.binding.tvState;
        switch (msg.what) {
            case ConnectionStates.LOADING:
                state.setText(R.string.state_loading);
                return;
            case ConnectionStates.UPDATED: {
                fragment.getPendingTask().run();
                final Snapshot snapshot = fragment.getViewModel().getSnapshot();
                if (snapshot == null) return;
                final DuelServerData data = snapshot.betterDuelServerData;
                state.setText(ResourceUtils.format(R.string.format_room_count, data.rooms.size()));
                // As when the header is shown: only a positive time with at least one room.
                if (data.lastUpdated > 0L && !data.rooms.isEmpty()) {
                    fragment.binding.tvTimelinessTip.setText(ResourceUtils.format(R.string.format_last_update_time,
                            AppContext.formatTime(data.lastUpdated)));
                }
                return;
            }
            case ConnectionStates.FAILED:
                state.setText(R.string.state_failed);
                return;
            case ConnectionStates.RESET:
                state.setText(null);
                return;
            default:
                // The session was cleared (or never started): its rooms are gone from the list too.
                fragment.getPendingTask().run();
                state.setText(R.string.state_idle);
        }
    }
}
