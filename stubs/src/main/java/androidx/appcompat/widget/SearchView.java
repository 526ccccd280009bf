// Stand-in for androidx.appcompat.widget.SearchView and its SearchAutoComplete, compile-level only.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class SearchView extends View {
    public SearchAutoComplete mSearchSrcTextView;
    public CharSequence mUserQuery;
    public int mCollapsedImeOptions;
    public boolean mExpandedInActionView;

    public SearchView(Context context) {
        super(context);
    }

    /**
     * Both methods do nothing here; the library's SearchView updates its views and state.
     */
    public void updateViewsVisibility(boolean collapsed) {
    }

    public void setIconified(boolean iconified) {
    }

    public static class SearchAutoComplete extends EditText {
        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
