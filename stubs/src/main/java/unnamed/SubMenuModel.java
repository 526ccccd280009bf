// Stand-in for appcompat's SubMenuBuilder (library internal), compile-level only.
package unnamed;

public class SubMenuModel {
}
