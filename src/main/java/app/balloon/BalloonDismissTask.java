package app.balloon;

import com.skydoves.balloon.Balloon;

import runtime.KotlinIntrinsics;

/**
 * Runnable that calls dismiss() on the given balloon. A null balloon is rejected when the task is
 * constructed.
 */
public final class BalloonDismissTask implements Runnable {
    public final Balloon balloon;

    public BalloonDismissTask(Balloon balloon) {
        KotlinIntrinsics.checkNotNullParameter(balloon, "balloon");
        this.balloon = balloon;
    }

    @Override
    public final void run() {
        this.balloon.dismiss();
    }
}
