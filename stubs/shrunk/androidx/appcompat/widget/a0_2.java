// Stand-in for androidx.cardview's private CardViewDelegate of a card: j the card, i its background,
// b() getPreventCornerOverlap, k(l, t, r, b) setShadowPadding (kept here: CardView's own setPadding is a no-op).
package androidx.appcompat.widget;

import android.graphics.Rect;

import androidx.cardview.widget.CardView;

public final class a0_2 {
    public final Object j;
    public final Object i;
    public final Rect shadowPadding = new Rect();

    public a0_2(CardView card) {
        this.j = card;
        this.i = card.getBackground();
    }

    public boolean b() {
        return ((CardView) j).getPreventCornerOverlap();
    }

    public void k(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
    }
}
