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
    public static DisplayMetrics getDisplayMetrics() {
        return AppContext.get().getResources().getDisplayMetrics();
    }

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

    public static int stateOf(View view) {
        if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        return fromVisibility(view.getVisibility());
    }

    public static String concatInt(String str, int i2) {
        return new StringBuilder(str).append(i2).toString();
    }

    public static String concatIntWithSuffix(String str, int i2, String str2) {
        return new StringBuilder(str).append(i2).append(str2).toString();
    }

    public static String concatLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendBoth(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder builderWithInt(String str, int i2, String str2) {
        return new StringBuilder(str).append(i2).append(str2);
    }

    public static void checkEnumParameter(int i2, String str) {
        if (i2 == 0) {
            NullPointerException nullPointerException = new NullPointerException(coroutines.IntrinsicsAndCoroutineStatics.createParameterIsNullExceptionMessage(str));
            coroutines.IntrinsicsAndCoroutineStatics.sanitizeStackTrace(Intrinsics.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static String describeDayOfWeek(int i2) {
        if (i2 == 1) {
            return "MONDAY";
        }
        if (i2 == 2) {
            return "TUESDAY";
        }
        if (i2 == 3) {
            return "WEDNESDAY";
        }
        if (i2 == 4) {
            return "THURSDAY";
        }
        if (i2 == 5) {
            return "FRIDAY";
        }
        if (i2 == 6) {
            return "SATURDAY";
        }
        return i2 == 7 ? "SUNDAY" : "null";
    }

    public static String describeDimension(int i2) {
        if (i2 == 1) {
            return "UNKNOWN";
        }
        if (i2 == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (i2 == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (i2 == 4) {
            return "LEFT";
        }
        if (i2 == 5) {
            return "RIGHT";
        }
        if (i2 == 6) {
            return "TOP";
        }
        if (i2 == 7) {
            return "BOTTOM";
        }
        return i2 == 8 ? "BASELINE" : "null";
    }

    public static String describeMonth(int i2) {
        if (i2 == 1) {
            return "JANUARY";
        }
        if (i2 == 2) {
            return "FEBRUARY";
        }
        if (i2 == 3) {
            return "MARCH";
        }
        if (i2 == 4) {
            return "APRIL";
        }
        if (i2 == 5) {
            return "MAY";
        }
        if (i2 == 6) {
            return "JUNE";
        }
        if (i2 == 7) {
            return "JULY";
        }
        if (i2 == 8) {
            return "AUGUST";
        }
        if (i2 == 9) {
            return "SEPTEMBER";
        }
        if (i2 == 10) {
            return "OCTOBER";
        }
        if (i2 == 11) {
            return "NOVEMBER";
        }
        return i2 == 12 ? "DECEMBER" : "null";
    }

    public static String describeOperationType(int i2) {
        if (i2 == 1) {
            return "NONE";
        }
        if (i2 == 2) {
            return "ADDING";
        }
        return i2 == 3 ? "REMOVING" : "null";
    }

    public static String describeTransitionMode(int i2) {
        if (i2 == 1) {
            return "INVARIANT";
        }
        if (i2 == 2) {
            return "IN";
        }
        return i2 == 3 ? "OUT" : "null";
    }

    public static String describeVisibility(int i2) {
        if (i2 == 1) {
            return "REMOVED";
        }
        if (i2 == 2) {
            return "VISIBLE";
        }
        if (i2 == 3) {
            return "GONE";
        }
        return i2 == 4 ? "INVISIBLE" : "null";
    }

    public static CharSequence getText(int i2, String str) {
        CharSequence text = AppContext.get().getText(i2);
        Intrinsics.checkNotNullExpressionValue(text, str);
        return text;
    }

    public static int[] _values() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    }

    public static char hash(int i2) {
        if (i2 == 1) {
            return '{';
        }
        if (i2 == 2) {
            return '[';
        }
        if (i2 == 3) {
            return '{';
        }
        if (i2 == 4) {
            return '[';
        }
        throw null;
    }

    public static char closingBracket(int i2) {
        if (i2 == 1) {
            return '}';
        }
        if (i2 == 2) {
            return ']';
        }
        if (i2 == 3) {
            return '}';
        }
        if (i2 == 4) {
            return ']';
        }
        throw null;
    }

    public static long indexToLong(int i2) {
        if (i2 == 1) {
            return 0;
        }
        if (i2 == 2) {
            return 1;
        }
        if (i2 == 3) {
            return 2;
        }
        if (i2 == 4) {
            return 3;
        }
        if (i2 == 5) {
            return 4;
        }
        throw null;
    }

    public static final void applyState(int i2, View view) {
        if (i2 == 0) {
            throw null;
        }
        String str;
        int visibility;
        int i3 = i2 - 1;
        if (i3 != 0) {
            if (i3 == 1) {
                str = "SpecialEffectsController: Setting view ";
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", str + view + " to VISIBLE");
                }
                visibility = 0;
            } else if (i3 == 2) {
                str = "SpecialEffectsController: Setting view ";
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", str + view + " to GONE");
                }
                visibility = 8;
            } else if (i3 == 3) {
                str = "SpecialEffectsController: Setting view ";
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", str + view + " to INVISIBLE");
                }
                visibility = 4;
            } else {
                return;
            }
            view.setVisibility(visibility);
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            String str2 = "FragmentManager";
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v(str2, "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }

    public static void ignore() {
    }

    public static float lerp(float f2, float f3, float f4, float f5) {
        return ((f2 - f3) * f4) + f5;
    }

    public static int scaledHash(String str, int i2, int i3) {
        return (str.hashCode() + i2) * i3;
    }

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

    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullValue(q4.f_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void throwCast(Object obj) {
        throw new ClassCastException();
    }
}
