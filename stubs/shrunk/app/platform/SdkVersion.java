// Stand-in for the stdlib's JDK8PlatformImplementations.ReflectSdkVersion: sdkInt is Android's
// Build.VERSION.SDK_INT read by reflection, null when it cannot be read.
package app.platform;

public final class SdkVersion {
    public static final Integer sdkInt = read();

    private SdkVersion() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
