// Stand-in for appcompat's CollapsibleActionView (library internal), compile-level only.
package unnamed;

public interface ExpandableActionView {
}
