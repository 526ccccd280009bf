// Stand-in for Kotlin's Result.Failure (library internal), compile-level only.
package unnamed;

public class Failure {
    public Throwable exception;
}
