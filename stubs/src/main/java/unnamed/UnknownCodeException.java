// Stand-in for a library unknown-error-code exception (library internal), compile-level only.
package unnamed;

public class UnknownCodeException extends Exception {
    public UnknownCodeException() {
    }
}
