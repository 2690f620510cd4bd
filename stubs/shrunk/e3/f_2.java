// Stand-in for the shrunk e3.f_2 = com.skydoves.balloon.Balloon.Builder: the fields the code sets
// (q text, s text size, O arrow orientation and R animation as ordinal + 1, l arrow position,
// p corner radius in px, o background color, E lifecycle owner) and c/b/d (setters whose constant
// R8 folded: padding 8, arrow size 10, arrow aligned to the anchor) hand on to it when a() builds;
// A is a dismiss listener.
package e3;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

public final class f_2 {
    public final Context a;
    private final Balloon.Builder builder;
    public CharSequence q = "";
    public float s = 12f, l = 0.5f, p;
    public int O = 1, R = 1, o;
    public LifecycleOwner E;
    public n_2 A;

    public f_2(Context context) {
        a = context;
        builder = new Balloon.Builder(context);
    }

    public void c() {
        builder.setPadding(8);
    }

    public void b() {
        builder.setArrowSize(10);
    }

    public void d() {
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
    }

    public Balloon a() {
        if (A != null) builder.setOnBalloonDismissListener(A);
        return builder.setText(q).setTextSize(s).setArrowOrientation(ArrowOrientation.values()[O - 1])
                .setArrowPosition(l).setCornerRadius(p / Resources.getSystem().getDisplayMetrics().density)
                .setBackgroundColor(o).setBalloonAnimation(BalloonAnimation.values()[R - 1])
                .setLifecycleOwner(E).build();
    }
}
