// Stand-in for androidx.appcompat.widget.ActionMenuView (private presenter field), compile-level only.
package androidx.appcompat.widget;

public class ActionMenuView {
    public unnamed.ActionMenuPresenter mPresenter;
}
