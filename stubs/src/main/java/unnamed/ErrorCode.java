// Stand-in for a library error-code enum (library internal), compile-level only.
package unnamed;

public class ErrorCode {
    public int value;

    public static ErrorCode fromValue(int value) throws UnknownCodeException {
        return null;
    }
}
