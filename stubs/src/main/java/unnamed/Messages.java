// Stand-in for Kotlin/Guava exception and message helpers (library internal), compile-level only.
package unnamed;

public class Messages {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
    }

    public static String format(String template, Object... args) {
        return null;
    }
}
