/*
 * Exposes one shared ActionHolder, built once at class load from a label, a client builder and a
 * formatter.
 */
package unnamed;

public abstract class IdentityCredentials {
    public static final ActionHolder API;

    static {
        IndexedFormatter indexedFormatter = new IndexedFormatter(6);
        ClientBuilder clientBuilder = new ClientBuilder(0);
        API = new ActionHolder("IdentityCredentials.API", clientBuilder, indexedFormatter);
    }
}
