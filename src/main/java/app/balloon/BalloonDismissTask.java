package app.balloon;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that calls dismiss() on the given balloon. A null balloon is rejected when the task is
 * constructed.
 */
public final class BalloonDismissTask implements Runnable {
    public final Balloon balloon;

    public BalloonDismissTask(Balloon balloon) {
        Intrinsics.checkNotNullParameter(balloon, "balloon");
        this.balloon = balloon;
    }

    @Override
    public final void run() {
        this.balloon.dismiss();
    }
}
