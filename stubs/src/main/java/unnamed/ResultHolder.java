// Stand-in for a play-services tasks internal (listener holder); compile-level only.
package unnamed;

public class ResultHolder {
    public final Object lock = new Object();
    public Object callback;
}
