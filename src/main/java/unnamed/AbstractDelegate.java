package unnamed;

/**
 * Adds nothing to ParcelWriter and only serves as an abstract base type.
 */
public abstract class AbstractDelegate extends ParcelWriter {
}
