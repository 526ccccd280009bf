// Stand-in for play-services' IAccountAccessor stub (library internal); compile-level only.
package unnamed;

public class AccountBinderStub {
    public static int STUB_FLAG;
}
