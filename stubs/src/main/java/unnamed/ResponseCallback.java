// Stand-in for a library response callback interface (library internal), compile-level only.
package unnamed;

public interface ResponseCallback {
}
