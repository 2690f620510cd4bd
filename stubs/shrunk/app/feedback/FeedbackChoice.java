// Stand-in for another name of kotlin.jvm.internal.Ref.IntRef (final): value is its element.
package app.feedback;

public final class FeedbackChoice {
    public int value;
}
