package unnamed;

import java.util.Base64;

/**
 * Base64 for the licence requests and the licence token. Flags follow android.util.Base64
 * (1 NO_PADDING, 2 NO_WRAP, 8 URL_SAFE); {@link #options} is the standard alphabet without line
 * breaks. decode takes both the standard and the base64url alphabet, padded or not.
 */
public abstract class Base64Coder {
    public static final int NO_PADDING = 1;
    public static final int URL_SAFE = 8;
    /** NO_WRAP: standard alphabet, padded, on one line. */
    public static final int options = 2;

    /** The boolean is not used. */
    public static String encode(byte[] data, int flags, boolean unused) {
        Base64.Encoder enc = (flags & URL_SAFE) != 0 ? Base64.getUrlEncoder() : Base64.getEncoder();
        if ((flags & NO_PADDING) != 0) enc = enc.withoutPadding();
        return enc.encodeToString(data);
    }

    /** Throws IllegalArgumentException on text that is not base64. */
    public static byte[] decode(String text) {
        String s = text.trim().replace('-', '+').replace('_', '/');
        int rem = s.length() % 4;
        if (rem == 2) s += "==";
        else if (rem == 3) s += "=";
        return Base64.getDecoder().decode(s);
    }
}
