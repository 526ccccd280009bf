// Stand-in for appcompat's DropDownListView (library internal), compile-level only.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ListView;

public class BaseListView extends ListView {
    public Drawable selector;

    public BaseListView(Context context, boolean hijackFocus) {
        super(context);
    }

    /**
     * Does nothing here, while appcompat's DropDownListView stores the flag.
     */
    public void setListSelectionHidden(boolean hidden) {
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
