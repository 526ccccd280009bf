// Stand-in for a play-services tasks internal (task); compile-level only.
package unnamed;

public class TaskResult {
    public final Object lock = new Object();
    public Object exception;
    public Object getResult() { return null; }
}
