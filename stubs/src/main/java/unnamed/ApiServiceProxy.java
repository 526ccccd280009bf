// Stand-in for a play-services client internal (api service proxy); compile-level only.
package unnamed;

public class ApiServiceProxy extends BinderProxyBase {
}
