// Stand-in for appcompat's MenuPopupHelper (library internal), compile-level only.
package unnamed;

public class Presentation {
    public Object pending;

    public boolean isReady() {
        return false;
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
    }
}
