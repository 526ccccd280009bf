// Stand-in for appcompat's MenuPopupWindow (library internal), compile-level only.
package unnamed;

public class MenuComponent {
}
