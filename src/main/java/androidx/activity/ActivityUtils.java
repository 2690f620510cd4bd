/*
 * Static helpers shared across the app. They read display metrics and string resources through
 * AppContext.get(), translate between Android View visibility constants and 1-based state codes (1
 * removed, 2 visible, 3 gone, 4 invisible, as describeVisibility names them), and apply those
 * codes back to a view. They also build strings by concatenation, turn other 1-based codes into
 * names or characters, and return single-element iterators of coroutine service implementations.
 * The visibility helpers work as a round trip: stateOf reads a view's code and applyState writes
 * one back.
 */
package androidx.activity;

import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import fragment.FragmentManager;

import app.util.AppContext;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityUtils {
    /**
     * Reads the metrics from the application-wide context returned by AppContext.get(), not from a
     * caller-supplied activity.
     */
    public static DisplayMetrics getDisplayMetrics() {
        return AppContext.get().getResources().getDisplayMetrics();
    }

    /**
     * Maps a View visibility constant to the state codes applyState understands: VISIBLE gives 2,
     * GONE gives 3 and INVISIBLE gives 4. Code 1 (removal) is never produced here. Any other input
     * throws; for example 5 fails with the message "Unknown visibility 5".
     */
    public static int fromVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            return 2;
        }
        if (visibility == View.INVISIBLE) {
            return 4;
        }
        if (visibility == View.GONE) {
            return 3;
        }
        throw new IllegalArgumentException(concatInt("Unknown visibility ", visibility));
    }

    /**
     * A view that is VISIBLE but has alpha exactly 0 cannot be seen, so it is reported as 4
     * (INVISIBLE). A view at alpha 0.5 still goes through fromVisibility and gets 2.
     */
    public static int stateOf(View view) {
        if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        return fromVisibility(view.getVisibility());
    }

    public static String concatInt(String text, int value) {
        return new StringBuilder(text).append(value).toString();
    }

    public static String concatIntWithSuffix(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatLong(String text, long value) {
        return new StringBuilder(text).append(value).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Appends into the caller's builder, so the builder keeps the added text after the call and
     * the returned string includes whatever it already held.
     */
    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * A code of 0 is treated as a missing value: it throws a NullPointerException whose message
     * names the parameter, with its stack trace cleaned relative to the Intrinsics class. Every
     * nonzero code passes without effect.
     */
    public static void checkEnumParameter(int value, String name) {
        if (value == 0) {
            NullPointerException nullPointerException = new NullPointerException(coroutines.IntrinsicsAndCoroutineStatics.createParameterIsNullExceptionMessage(name));
            coroutines.IntrinsicsAndCoroutineStatics.sanitizeStackTrace(Intrinsics.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Each describe* method maps 1-based codes to names. Any value outside its range, including 0,
     * yields the literal string "null" rather than throwing; for example describeDayOfWeek(8)
     * returns "null".
     */
    public static String describeDayOfWeek(int value) {
        if (value == 1) {
            return "MONDAY";
        }
        if (value == 2) {
            return "TUESDAY";
        }
        if (value == 3) {
            return "WEDNESDAY";
        }
        if (value == 4) {
            return "THURSDAY";
        }
        if (value == 5) {
            return "FRIDAY";
        }
        if (value == 6) {
            return "SATURDAY";
        }
        return value == 7 ? "SUNDAY" : "null";
    }

    public static String describeDimension(int value) {
        if (value == 1) {
            return "UNKNOWN";
        }
        if (value == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (value == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (value == 4) {
            return "LEFT";
        }
        if (value == 5) {
            return "RIGHT";
        }
        if (value == 6) {
            return "TOP";
        }
        if (value == 7) {
            return "BOTTOM";
        }
        return value == 8 ? "BASELINE" : "null";
    }

    public static String describeMonth(int value) {
        if (value == 1) {
            return "JANUARY";
        }
        if (value == 2) {
            return "FEBRUARY";
        }
        if (value == 3) {
            return "MARCH";
        }
        if (value == 4) {
            return "APRIL";
        }
        if (value == 5) {
            return "MAY";
        }
        if (value == 6) {
            return "JUNE";
        }
        if (value == 7) {
            return "JULY";
        }
        if (value == 8) {
            return "AUGUST";
        }
        if (value == 9) {
            return "SEPTEMBER";
        }
        if (value == 10) {
            return "OCTOBER";
        }
        if (value == 11) {
            return "NOVEMBER";
        }
        return value == 12 ? "DECEMBER" : "null";
    }

    public static String describeOperationType(int value) {
        if (value == 1) {
            return "NONE";
        }
        if (value == 2) {
            return "ADDING";
        }
        return value == 3 ? "REMOVING" : "null";
    }

    public static String describeTransitionMode(int value) {
        if (value == 1) {
            return "INVARIANT";
        }
        if (value == 2) {
            return "IN";
        }
        return value == 3 ? "OUT" : "null";
    }

    public static String describeVisibility(int value) {
        if (value == 1) {
            return "REMOVED";
        }
        if (value == 2) {
            return "VISIBLE";
        }
        if (value == 3) {
            return "GONE";
        }
        return value == 4 ? "INVISIBLE" : "null";
    }

    /**
     * Runs a Kotlin not-null check on the looked-up text, using expression as the description in
     * the failure message.
     */
    public static CharSequence getText(int id, String expression) {
        CharSequence text = AppContext.get().getText(id);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    /**
     * Builds a new array on each call, so callers may modify it. Its range of 1 to 12 matches the
     * codes describeMonth names.
     */
    public static int[] _values() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    }

    /**
     * Kinds 1 and 3 share '{' and kinds 2 and 4 share '['; closingBracket returns the partner for
     * the same kind. Any other kind reaches throw null, which raises a NullPointerException.
     */
    public static char hash(int kind) {
        if (kind == 1) {
            return '{';
        }
        if (kind == 2) {
            return '[';
        }
        if (kind == 3) {
            return '{';
        }
        if (kind == 4) {
            return '[';
        }
        throw null;
    }

    public static char closingBracket(int kind) {
        if (kind == 1) {
            return '}';
        }
        if (kind == 2) {
            return ']';
        }
        if (kind == 3) {
            return '}';
        }
        if (kind == 4) {
            return ']';
        }
        throw null;
    }

    /**
     * Shifts codes 1 to 5 down by one, so 3 gives 2. Other codes raise a NullPointerException via
     * throw null.
     */
    public static long indexToLong(int index) {
        if (index == 1) {
            return 0;
        }
        if (index == 2) {
            return 1;
        }
        if (index == 3) {
            return 2;
        }
        if (index == 4) {
            return 3;
        }
        if (index == 5) {
            return 4;
        }
        throw null;
    }

    /**
     * Applies a state code to a view. Subtracting one gives index 0 for code 1, which detaches the
     * view from its parent, while codes 2, 3 and 4 set VISIBLE, GONE and INVISIBLE; for example
     * code 3 gives index 2 and View.GONE. Code 0 throws a NullPointerException, and codes above 4
     * return without touching the view. Each change is logged at verbose level when
     * FragmentManager logging level 2 is enabled.
     */
    public static final void applyState(int state, View view) {
        if (state == 0) {
            throw null;
        }
        String message;
        int visibility;
        int index = state - 1;
        if (index != 0) {
            if (index == 1) {
                message = "SpecialEffectsController: Setting view ";
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", message + view + " to VISIBLE");
                }
                visibility = View.VISIBLE;
            } else if (index == 2) {
                message = "SpecialEffectsController: Setting view ";
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", message + view + " to GONE");
                }
                visibility = View.GONE;
            } else if (index == 3) {
                message = "SpecialEffectsController: Setting view ";
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", message + view + " to INVISIBLE");
                }
                visibility = View.INVISIBLE;
            } else {
                return;
            }
            view.setVisibility(visibility);
            return;
        }
        // The parent is cast to ViewGroup. A view with no parent is left as it is, so removing an
        // already detached view does nothing.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            String tag = "FragmentManager";
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v(tag, "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }

    public static void ignore() {
    }

    /**
     * Scales the distance from start and then shifts it: lerp(5, 2, 3, 1) is (5 - 2) * 3 + 1 = 10.
     */
    public static float lerp(float value, float start, float factor, float offset) {
        return ((value - start) * factor) + offset;
    }

    /**
     * The sum and product use int arithmetic, so large hash codes wrap around instead of failing.
     */
    public static int scaledHash(String text, int offset, int factor) {
        return (text.hashCode() + offset) * factor;
    }

    /**
     * Supplies one fixed handler rather than performing a service lookup. Any failure while
     * creating it is rethrown as ServiceConfigurationError, the error type ServiceLoader uses. The
     * list from Arrays.asList has a fixed size, so the iterator's remove is unsupported.
     * extensionIterator follows the same scheme with one dispatcher factory.
     */
    public static Iterator providerIterator() {
        try {
            return Arrays.asList(new kotlinx.coroutines.CoroutineExceptionHandler[]{new kotlinx.coroutines.android.AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static Iterator extensionIterator() {
        try {
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static void skip() {
    }

    // The require* helpers reject any non-null value with a ClassCastException
    public static void requireNullParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullValue(q4.f_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Throws for every argument, null included, unlike the require* checks above.
     */
    public static void throwCast(Object value) {
        throw new ClassCastException();
    }
}
