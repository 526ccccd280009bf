// Stand-in for Kotlin's Result.Failure as built by createFailure (library internal), compile-level only.
package unnamed;

public class FailureResult extends Failure {
    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
