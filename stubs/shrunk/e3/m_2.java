// Stand-in for the shrunk e3.m_2: the runnable Balloon's inline show posts on its anchor; it shows
// the balloon above the anchor, shifted by the offsets.
package e3;

import android.view.View;

import com.skydoves.balloon.Balloon;

public final class m_2 implements Runnable {
    private final Balloon balloon;
    private final View anchor;
    private final int xOff;
    private final int yOff;

    public m_2(Balloon balloon, View anchor, View[] views, Balloon target, View targetAnchor, int xOff, int yOff, int kind) {
        this.balloon = target;
        this.anchor = targetAnchor;
        this.xOff = xOff;
        this.yOff = yOff;
    }

    @Override
    public void run() {
        balloon.showAlignTop(anchor, xOff, yOff);
    }
}
