/*
 * Looks up, once at class load, the public Throwable method named addSuppressed that takes exactly
 * one Throwable parameter. It stores that method in addSuppressedMethod, or null when the platform
 * has none, so callers can test the field before calling it by reflection.
 */
package unnamed;

import java.lang.reflect.Method;

/** Résout une fois la méthode addSuppressed par réflexion ; null si absente. */
public abstract class AddSuppressedLookup {
    public static final Method addSuppressedMethod;

    static {
        final Method[] methods = Throwable.class.getMethods();
        ParcelWriter.checkNotNull(methods);
        final int length = methods.length;
        int i = 0;
        Method method;
        // The loop leaves with the matching method or with null once i passes the last index; a
        // method with the same name but another signature is skipped.
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            if (ParcelWriter.areEqual(method.getName(), "addSuppressed")) {
                final Class<?>[] parameterTypes = method.getParameterTypes();
                ParcelWriter.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Class<?> clazz = null;
                if (parameterTypes.length == 1) {
                    clazz = parameterTypes[0];
                }
                if (ParcelWriter.areEqual(clazz, Throwable.class)) {
                    break;
                }
            }
            ++i;
        }
        addSuppressedMethod = method;
        for (final Method candidate : methods) {
            if (ParcelWriter.areEqual(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
