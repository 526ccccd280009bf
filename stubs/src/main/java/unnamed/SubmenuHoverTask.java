// Stand-in for appcompat's CascadingMenuPopup submenu hover runnable (library internal), compile-level only.
package unnamed;

public class SubmenuHoverTask implements Runnable {
    public SubmenuHoverTask(ActionHandler handler, ViewHolderPair next, MenuItemImpl item, Item menu) {
    }

    @Override
    public void run() {
    }
}
