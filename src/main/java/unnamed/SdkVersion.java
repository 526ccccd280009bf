/*
 * Reads Build.VERSION.SDK_INT by reflection once at class load; any throwable, a non-Integer value
 * or a value of zero or less leaves SDK_VERSION null.
 */
package unnamed;

public abstract class SdkVersion {
    public static final Integer SDK_VERSION;

    static {
        Integer sdkVersion;
        try {
            final Class cls = Class.forName("android.os.Build$VERSION");
            final Object value = cls.getField("SDK_INT").get(null);
            sdkVersion = (value instanceof Integer) ? (Integer) value : null;
        }
        catch (Throwable e) {
            sdkVersion = null;
        }
        SDK_VERSION = (sdkVersion != null && sdkVersion > 0) ? sdkVersion : null;
    }
}
