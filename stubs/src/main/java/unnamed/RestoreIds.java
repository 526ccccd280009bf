// Stand-in for a play-services binder transaction id holder (library internal); compile-level only.
package unnamed;

public class RestoreIds {
    public static int id;
}
