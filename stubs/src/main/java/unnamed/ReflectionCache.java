// Stand-in for appcompat's ListPopupWindow reflection holder (library internal), compile-level only.
package unnamed;

import java.lang.reflect.Field;

public class ReflectionCache {
    public static Field a;
}
