// Stand-in for androidx.fragment's DialogFragment view state (library internal), compile-level only.
package unnamed;

public class ViewFragment {
    public boolean requiresView;
}
