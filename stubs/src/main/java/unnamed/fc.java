// Stand-in for a play-services client internal (connection holder); compile-level only.
package unnamed;

public class fc {
    public Object b;
}
