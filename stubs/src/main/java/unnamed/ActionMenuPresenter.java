// Stand-in for appcompat's ActionMenuPresenter (library internal), compile-level only.
package unnamed;

public class ActionMenuPresenter {
    public boolean showOverflowMenu() {
        return false;
    }
}
