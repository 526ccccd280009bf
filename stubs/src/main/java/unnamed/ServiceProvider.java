// Stand-in for a Kotlin coroutines service provider (library internal), compile-level only.
package unnamed;

public class ServiceProvider {
}
