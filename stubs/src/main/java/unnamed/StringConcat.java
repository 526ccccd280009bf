// Stand-in for a Kotlin string-concatenation helper (library internal), compile-level only.
package unnamed;

public class StringConcat {
    public static String concat(int value, String prefix) {
        return null;
    }
}
