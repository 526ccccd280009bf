// Stand-in for a Kotlin/Guava message helper (library internal), compile-level only.
package unnamed;

public class MessageFormatter {
    public static String format(int value, String prefix) {
        return null;
    }
}
