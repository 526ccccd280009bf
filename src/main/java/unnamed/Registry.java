/*
 * Abstract contract for registering and unregistering RegistryEntry objects; the no-argument
 * constructor passes a new RegistrySettings, which the base constructor does not store.
 */
package unnamed;

public abstract class Registry {
    public Registry() {
        this(new RegistrySettings());
    }

    public Registry(final RegistrySettings settings) {
    }

    public abstract RegistrySettings getSettings();

    public abstract void register(final RegistryEntry entry);

    public abstract void unregister(final RegistryEntry entry);

    public final void init() {
    }
}
