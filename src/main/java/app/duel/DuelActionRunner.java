package app.duel;

import app.session.SessionManager;

/**
 * The duel page's tasks: kind 0 reloads the list from the session's latest snapshot; any other
 * kind (re)starts the session, which also counts as activity.
 */
public final class DuelActionRunner implements Runnable {
    public final DuelFragment fragment;
    public final int kind;

    public DuelActionRunner(final DuelFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                fragment.adapterDelegate.getValue().reload();
                return;
            default:
                final SessionManager sessionManager = fragment.getViewModel().sessionManager;
                if (sessionManager != null) sessionManager.start();
        }
    }
}
