package unnamed;

import android.os.Build;

import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * App-wide static guide: the Premium plans, the licence key / install id / signed-text rules,
 * the interface languages, the promo image rule and the phone-brand guides of the setup
 * screen; plus two members of the play-services
 * layer (FEATURES, listOf).
 */
public class BrandGuide {
    /** Interface languages: "" = the phone's language, then the codes Translations accepts. */
    public static final String[] LANG_CODES = {"", "fr", "en", "de", "es", "it", "sq"};
    /** Native names, index-aligned with LANG_CODES; [0] is replaced on screen. */
    public static final String[] LANG_LABELS =
            {"", "Français", "English", "Deutsch", "Español", "Italiano", "Shqip"};

    /** Play-services layer: the optional features a client asks for (none). */
    public static final Feature[] FEATURES = new Feature[0];

    private static final String KEY_PREFIX = "TAPTAP";
    private static final int KEY_LENGTH = 20;

    public BrandGuide() {
    }

    /** Play-services layer: a one-element list. */
    public static List listOf(Object o) {
        return Collections.singletonList(o);
    }

    // ---- Premium plans ----

    private static PlanHolder plan(String id, String title, String subtitle, String period,
            String price, String originalPrice, int savings, String description,
            boolean recurring, int accentColor, int icon) {
        PlanHolder p = new PlanHolder();
        p.id = id;
        p.title = Translations.translate(title);
        p.subtitle = Translations.translate(subtitle);
        p.period = Translations.translate(period);
        p.price = price;
        p.originalPrice = originalPrice;
        p.savings = savings;
        p.description = Translations.translate(description);
        p.recurring = recurring;
        p.accentColor = accentColor;
        p.icon = icon;
        return p;
    }

    /**
     * The four plans in the current language, in the order week, month, year, life ([2], the
     * year, is the highlighted one). The lifetime price is not known here: "…" = no amount.
     */
    public static PlanHolder[] plans() {
        return new PlanHolder[] {
            plan("week", "7 jours", "par semaine", "par semaine", "2,99 €", null, 0,
                    "Idéal pour essayer Premium. Sans engagement.", true, 0xFF25F4EE, 0),
            plan("month", "1 mois", "par mois", "par mois", "7,99 €", "12,95 €", 38,
                    "Au lieu de 12,95 € en payant à la semaine (4,33 × 2,99 €). Sans engagement.",
                    true, 0xFFFE2C55, 1),
            plan("year", "12 mois", "par an · soit 4,17 € par mois", "par an", "49,99 €", "95,88 €", 48,
                    "Au lieu de 95,88 € en payant au mois (12 × 7,99 €). Soit 4,17 € par mois.",
                    true, 0xFFC77DFF, 2),
            plan("life", "Accès permanent", "une seule fois, sans abonnement", "une seule fois",
                    "…", null, 0,
                    "Moins cher que 2 ans à l'année (2 × 49,99 €). Payé une fois, à toi pour toujours.",
                    false, 0xFFFFC940, 4)
        };
    }

    /** The savings badge, e.g. "-38 %". */
    public static String savingsLabel(int pct) {
        return "-" + pct + " %";
    }

    // ---- licence keys and signed requests ----

    /**
     * The 20-character body of a licence key (A-Z, 0-9), or null when the text is not one. Case,
     * spaces and dashes are ignored, and the TAPTAP prefix of the display form
     * TAPTAP-XXXX-XXXX-XXXX-XXXX-XXXX is dropped.
     */
    public static String normalizeKey(String key) {
        if (key == null) return null;
        String s = key.toUpperCase(Locale.ROOT).replaceAll("[\\s-]", "");
        if (s.length() == KEY_PREFIX.length() + KEY_LENGTH && s.startsWith(KEY_PREFIX)) {
            s = s.substring(KEY_PREFIX.length());
        }
        return s.matches("[A-Z0-9]{" + KEY_LENGTH + "}") ? s : null;
    }

    /** The install id: lowercase hex SHA-256 of the install key's X.509 public key. */
    public static String installIdOf(byte[] publicKey) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(publicKey);
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The text an install signs for a request: action, nonce, install id and the request's own
     * part, one per line.
     */
    public static String buildPayload(String action, String nonce, String installId, String extra) {
        return action + "\n" + nonce + "\n" + installId + "\n" + extra;
    }

    // ---- promos ----

    /** An https address without spaces, at most 500 characters; false for null. */
    public static boolean isValidImageUrl(String url) {
        return url != null && url.startsWith("https://") && url.indexOf(' ') < 0 && url.length() <= 500;
    }

    // ---- phone brands (setup guide) ----
    // 0 other Android, 1 Samsung, 2 Xiaomi, 3 Oppo / OnePlus / Realme. Texts come translated.

    /** Brands of the "other phone" chooser, in its order; the generic guide comes last. */
    public static final int[] BRAND_CHOICES = {1, 2, 3, 0};

    /** The guide for this phone's maker (Build.MANUFACTURER); 0 for every other maker. */
    public static int detectBrand() {
        String m = Build.MANUFACTURER != null ? Build.MANUFACTURER.toLowerCase(Locale.ROOT) : "";
        if (m.contains("samsung")) return 1;
        if (m.contains("xiaomi") || m.contains("redmi") || m.contains("poco")) return 2;
        if (m.contains("oppo") || m.contains("oneplus") || m.contains("realme")) return 3;
        return 0;
    }

    public static String displayName(int brand) {
        if (brand == 1) return "Samsung";
        if (brand == 2) return "Xiaomi / Redmi / POCO";
        if (brand == 3) return "Oppo / OnePlus / Realme";
        return Translations.translate("Autre Android");
    }

    /** Where the service's switch sits in the accessibility settings. */
    public static String accessibilityHint(int brand) {
        if (brand == 1) return Translations.translate("Applications installées → TAP TAP → activer → Autoriser");
        if (brand == 2) return Translations.translate("Applis téléchargées → TAP TAP → activer → OK (parfois 10 s d'attente)");
        if (brand == 3) return Translations.translate("Applications téléchargées → TAP TAP → activer → OK");
        return Translations.translate("TAP TAP (dans « téléchargées » ou « installées ») → activer → Autoriser");
    }

    /** Name of the app's battery page. */
    public static String batteryListTitle(int brand) {
        if (brand == 2) return Translations.translate("Économiseur de batterie");
        if (brand == 3) return Translations.translate("Utilisation de la batterie");
        return Translations.translate("Batterie");
    }

    /** The options of that page; [0] is the one to pick. */
    public static String[] batteryOptions(int brand) {
        if (brand == 2) return new String[] {Translations.translate("Aucune restriction"),
                Translations.translate("Intelligent"), Translations.translate("Restreindre")};
        if (brand == 3) return new String[] {Translations.translate("Autoriser l'activité en arrière-plan"),
                Translations.translate("Optimiser")};
        return new String[] {Translations.translate("Sans restriction"),
                Translations.translate("Optimisée"), Translations.translate("Restreinte")};
    }
}
