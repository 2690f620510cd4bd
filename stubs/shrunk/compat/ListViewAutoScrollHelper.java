// Stand-in for androidx.core's ListViewAutoScrollHelper with its AutoScrollHelper fields: mAnimating,
// mNeedsReset, mNeedsCancel, mScroller, mTarget the target view; mListTarget is the list (the
// subclass's own mTarget); shouldAnimate().
package compat;

import android.view.View;
import android.widget.ListView;

public class ListViewAutoScrollHelper {
    public boolean mAnimating;
    public boolean mNeedsReset;
    public boolean mNeedsCancel;
    public final ClampedScroller mScroller = new ClampedScroller();
    public View mTarget;
    public ListView mListTarget;

    public boolean shouldAnimate() {
        return false;
    }
}
