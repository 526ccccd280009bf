// Stand-in for appcompat's menu popup helper (library internal), compile-level only.
package unnamed;

import android.view.View;

public class MenuPresenter {
    public MenuModel menu;
    public View view;
    public Presentation pendingTarget;
    public Object task;
}
