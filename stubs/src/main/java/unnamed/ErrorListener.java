// Stand-in for a play-services tasks internal (failure listener); compile-level only.
package unnamed;

public interface ErrorListener {
    void onError(Exception e);
}
