/*
 * Continuation used when LeaderboardFragment.loadLeaderboard suspends. On resume it stores the
 * result, sets the sign bit of label while keeping the lower bits that hold its step, and calls
 * loadLeaderboard again with itself.
 */
package app.duel;

import app.lang.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LeaderboardFragment fragment;

    public LoadContinuation(LeaderboardFragment playerListFragment, Continuation completion) {
        super(completion);
        this.fragment = playerListFragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object result = LeaderboardFragment.loadLeaderboard(fragment, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // A finished run is wrapped in ResultBox; the suspended marker is passed through
        // unchanged.
        return new ResultBox(result);
    }
}
