// Stand-in for androidx.cardview's package-private CardViewDelegate of a card (CardView's own
// anonymous one): cardView the card (getCardView), mCardBackground its background,
// getPreventCornerOverlap, setShadowPadding (kept here in mShadowBounds: CardView's own setPadding is
// a no-op).
package cardview;

import android.graphics.Rect;

import androidx.cardview.widget.CardView;

public final class CardViewDelegate {
    public final Object cardView;
    public final Object mCardBackground;
    public final Rect mShadowBounds = new Rect();

    public CardViewDelegate(CardView card) {
        this.cardView = card;
        this.mCardBackground = card.getBackground();
    }

    public boolean getPreventCornerOverlap() {
        return ((CardView) cardView).getPreventCornerOverlap();
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        mShadowBounds.set(left, top, right, bottom);
    }
}
