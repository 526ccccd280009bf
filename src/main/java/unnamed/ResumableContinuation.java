/*
 * Adds an atomically updatable integer flag to an ExceptionalOutcome that is built with null and
 * false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumableContinuation extends ExceptionalOutcome {

    // Accessed through RESUMED_UPDATER by name.
    private volatile int _resumed;
    /**
     * newUpdater needs a volatile int field with exactly this name, so renaming the field breaks
     * class initialisation.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumableContinuation.class, "_resumed");

    protected ResumableContinuation() {
        super(null, false);
    }
}
