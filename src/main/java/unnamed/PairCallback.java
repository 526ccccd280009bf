package unnamed;

/**
 * Two-argument callback with untyped parameters. Implementations must cast t and u themselves.
 */
public interface PairCallback {
    void accept(Object t, Object u);
}
