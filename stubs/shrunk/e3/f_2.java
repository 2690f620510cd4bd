// Stand-in for the shrunk e3.f_2 = com.skydoves.balloon.Balloon.Builder, as public fields (q text,
// s text size, O arrow orientation as ordinal + 1, p corner radius in px, o background colour,
// R animation as ordinal + 1, E lifecycle owner, A dismiss listener); b, c, d are setters whose
// constants R8 folded away (no-ops); a() hands the fields to a real Builder and builds.
package e3;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

public final class f_2 {
    public final Context a;
    public CharSequence q = "";
    public float s = 12f;
    public int O = 1;
    public float p;
    public int o;
    public int R = 1;
    public LifecycleOwner E;
    public n_2 A;

    public f_2(Context context) {
        a = context;
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public Balloon a() {
        Balloon.Builder builder = new Balloon.Builder(a).setText(q).setTextSize(s)
                .setArrowOrientation(ArrowOrientation.values()[O - 1])
                .setCornerRadius(p / a.getResources().getDisplayMetrics().density)
                .setBackgroundColor(o).setBalloonAnimation(BalloonAnimation.values()[R - 1]);
        if (E != null) builder.setLifecycleOwner(E);
        if (A != null) builder.setOnBalloonDismissListener(A);
        return builder.build();
    }
}
