// Stand-in for a play-services tasks internal (success listener); compile-level only.
package unnamed;

public interface ResultConsumer {
    void consume(Object result);
}
