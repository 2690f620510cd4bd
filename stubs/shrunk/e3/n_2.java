// Stand-in for the shrunk e3.n_2: Balloon's adapter of a dismiss lambda to OnBalloonDismissListener.
package e3;

import com.skydoves.balloon.OnBalloonDismissListener;

import kotlin.jvm.functions.Function0;

public final class n_2 implements OnBalloonDismissListener {
    private final Function0<?> block;

    public n_2(Function0<?> block) {
        this.block = block;
    }

    @Override
    public void onBalloonDismiss() {
        block.invoke();
    }
}
