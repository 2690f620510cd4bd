/*
 * Picks Kotlin's default Random for this platform: the thread-local one on Android
 * UPSIDE_DOWN_CAKE or newer, otherwise the fallback.
 */
package app.platform;

import android.os.Build;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class JDK8PlatformImplementations extends kotlin.internal.jdk7.JDK7PlatformImplementations
{

    public final @Override
    Random defaultPlatformRandom()
    {
        Integer integer = Build.VERSION.SDK_INT;
        boolean flag;
        // An unknown SDK version counts as a recent one
        if ((flag = integer == null ? true : (integer).intValue() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE))
        {
            // For example, SDK 34 (UPSIDE_DOWN_CAKE) and above return this, and SDK 33 takes the
            // fallback.
            return new kotlin.random.jdk8.PlatformThreadLocalRandom();
        } else
        {
            return new FallbackThreadLocalRandom();
        }
    }
}
