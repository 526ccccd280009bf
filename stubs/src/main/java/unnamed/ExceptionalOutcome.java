// Stand-in for kotlinx.coroutines' CompletedExceptionally (library internal), compile-level only.
package unnamed;

public class ExceptionalOutcome {
    public ExceptionalOutcome(Throwable cause, boolean handled) {
    }
}
