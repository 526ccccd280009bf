// Stand-in for a library reflection holder (library internal), compile-level only.
package unnamed;

import java.lang.reflect.Field;

public class ViewReflection {
    public static Field cachedField;
}
