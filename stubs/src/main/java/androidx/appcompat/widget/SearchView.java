// Stand-in for androidx.appcompat.widget.SearchView and its SearchAutoComplete (R8-renamed members), compile-level only.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class SearchView extends View {
    public SearchAutoComplete q;
    public CharSequence W;
    public int b0;
    public boolean a0;

    public SearchView(Context context) {
        super(context);
    }

    public void u(boolean b) {
    }

    public void setIconified(boolean iconified) {
    }

    public static class SearchAutoComplete extends EditText {
        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
