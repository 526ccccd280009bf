package unnamed;

/**
 * The form in which a key waiting for a phone swap is kept (swap_pending_key). It comes back as
 * the licence screen's current key and goes through activateKey again, so it must stay a key
 * that BrandGuide.normalizeKey accepts: the display form TAPTAP-XXXX-XXXX-XXXX-XXXX-XXXX.
 */
public abstract class Hashing {
    /** The display form of a valid key; anything else is returned unchanged. */
    public static String hash(String key) {
        String body = BrandGuide.normalizeKey(key);
        if (body == null) return key;
        StringBuilder sb = new StringBuilder("TAPTAP");
        for (int i = 0; i < 20; i += 4) sb.append('-').append(body, i, i + 4);
        return sb.toString();
    }
}
