// Stand-in for play-services' OnFailureListener (library internal); compile-level only.
package unnamed;

public interface FailureListener {
    void onFailure(Exception e);
}
