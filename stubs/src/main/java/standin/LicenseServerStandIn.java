// Stand-in for the licence API server (not reachable here): a small loopback server for runs and tests.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the licence API server (JSON over POST, one endpoint for the licence, account,
 * checkout and promos actions). It listens on 127.0.0.1 on a free port and sets the Java system
 * property taptap.api.url, which LicenseManager.API_URL reads once, so start it before the app's
 * licence code runs. It never makes Premium reachable:
 * <ul>
 *   <li>challenge: a fresh random nonce;</li>
 *   <li>activate, swap_request and any other licence action: refused (invalid_key; refresh:
 *       403 license_unknown); no key ever activates and no token is minted;</li>
 *   <li>recover_request: ok;</li>
 *   <li>account_*: a plain sign-in stand-in: ok, the e-mail echoed, premium false;</li>
 *   <li>checkout: a billing stand-in that answers unpaid: the address of a checkout page that
 *       is never paid;</li>
 *   <li>promos: the list in promos.json beside this file.</li>
 * </ul>
 * By hand, from the project root (after mvn compile):
 * {@code java -cp target/classes standin.LicenseServerStandIn}
 */
public final class LicenseServerStandIn {
    public static final String PROPERTY = "taptap.api.url";
    public static final String PATH = "/functions/v1/license-api";
    static final String PROMOS_FILE = "stubs/src/main/java/standin/promos.json";
    static final String CHECKOUT_PAGE = "https://checkout.stripe.com/c/pay/standin_unpaid_";

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern ACTION = Pattern.compile("\"action\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern EMAIL = Pattern.compile("\"email\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern PLAN = Pattern.compile("\"plan\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private LicenseServerStandIn() {
    }

    /**
     * Starts the server once per JVM and returns its URL. When the property already points at a
     * stand-in started earlier (Robolectric may load this class in several class loaders), that
     * one is reused.
     */
    public static synchronized String start() throws IOException {
        String url = System.getProperty(PROPERTY);
        if (url != null && url.startsWith("http://127.0.0.1:")) return url;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, LicenseServerStandIn::handle);
        // Started from a daemon thread, so its threads are daemons and never keep the JVM alive.
        Thread starter = new Thread(server::start, "licence-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        url = "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
        System.setProperty(PROPERTY, url);
        return url;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("Licence API stand-in at " + start());
        new CountDownLatch(1).await();
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String reply;
        try {
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            String action = field(ACTION, body);
            if (action == null) action = "";
            if (action.equals("challenge")) {
                byte[] nonce = new byte[24];
                RANDOM.nextBytes(nonce);
                StringBuilder hex = new StringBuilder();
                for (byte b : nonce) hex.append(String.format("%02x", b));
                reply = "{\"ok\":true,\"nonce\":\"" + hex + "\"}";
            } else if (action.equals("recover_request")) {
                reply = "{\"ok\":true}";
            } else if (action.equals("account_sync")) {
                reply = "{\"ok\":true,\"premium\":false}";
            } else if (action.startsWith("account_")) {
                String email = field(EMAIL, body);
                reply = "{\"ok\":true," + (email != null ? "\"email\":\"" + email + "\"," : "") + "\"premium\":false}";
            } else if (action.equals("checkout")) {
                String plan = field(PLAN, body);
                reply = "{\"ok\":true,\"paid\":false,\"url\":\"" + CHECKOUT_PAGE
                        + (plan == null ? "" : plan.replaceAll("[^a-z]", "")) + "\"}";
            } else if (action.equals("promos")) {
                File f = new File(PROMOS_FILE);
                reply = f.isFile()
                        ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)
                        : "{\"ok\":true,\"promos\":[]}";
            } else if (action.equals("refresh")) {
                status = 403;
                reply = "{\"ok\":false,\"code\":\"license_unknown\"}";
            } else {
                // activate, swap_request and any other licence action: no key exists here.
                status = 404;
                reply = "{\"ok\":false,\"code\":\"invalid_key\"}";
            }
        } catch (Exception e) {
            status = 500;
            reply = "{\"ok\":false,\"code\":\"not_configured\"}";
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String field(Pattern p, String body) {
        Matcher m = p.matcher(body);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }
}
