// Stand-in for androidx.core's AutoScrollHelper.ClampedScroller: mStartTime, mDeltaTime, mStopTime,
// mStopValue, mEffectiveRampDown, mTargetVelocityY; getValueAt(time).
package compat;

public class ClampedScroller {
    public long mStartTime;
    public long mDeltaTime;
    public long mStopTime;
    public float mStopValue;
    public int mEffectiveRampDown;
    public float mTargetVelocityY;

    public float getValueAt(long currentTime) {
        return 0f;
    }
}
