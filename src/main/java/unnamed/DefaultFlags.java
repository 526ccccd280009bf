/*
 * Holds a single integer constant, which is set to zero when the class loads.
 */
package unnamed;

public abstract class DefaultFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        DefaultFlags.class.getClassLoader();
    }
}
