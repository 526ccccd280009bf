// Stand-in for appcompat's Toolbar.LayoutParams (library internal), compile-level only.
package unnamed;

import android.view.ViewGroup;

public class ToolbarParams extends ViewGroup.LayoutParams {
    public static final int EXPANDED = 2;

    public int gravity;
    public int viewType;

    public ToolbarParams(int width, int height) {
        super(width, height);
    }
}
