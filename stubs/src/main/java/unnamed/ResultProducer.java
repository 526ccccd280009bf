// Stand-in for a play-services tasks internal (completion listener); compile-level only.
package unnamed;

public interface ResultProducer {
    void deliver(TaskResult task);
}
