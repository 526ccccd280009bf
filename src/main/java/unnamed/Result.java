/*
 * Serializable base for success-or-failure results; getThrowable returns the exception of a
 * Failure and null for any other object, including null.
 */
package unnamed;

import java.io.Serializable;

public abstract class Result implements Serializable {
    public static final Throwable getThrowable(final Object o) {
        Throwable b = null;
        if (o instanceof Failure) {
            b = ((Failure)o).exception;
        }
        return b;
    }

    public abstract Object getValue();

    public abstract boolean isSuccess();
}
