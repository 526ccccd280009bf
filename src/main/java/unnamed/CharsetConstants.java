package unnamed;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final Charset UTF8;

    static {
        // Only UTF8 is kept. The other lookups run just for their null checks, and their results
        // are discarded.
        Charset utf8 = Charset.forName("UTF-8");
        ParcelWriter.checkNotNullValue(utf8, "forName(...)");
        UTF8 = utf8;
        Charset utf16 = Charset.forName("UTF-16");
        ParcelWriter.checkNotNullValue(utf16, "forName(...)");
        Charset utf16Be = Charset.forName("UTF-16BE");
        ParcelWriter.checkNotNullValue(utf16Be, "forName(...)");
        Charset utf16Le = Charset.forName("UTF-16LE");
        ParcelWriter.checkNotNullValue(utf16Le, "forName(...)");
        Charset usAscii = Charset.forName("US-ASCII");
        ParcelWriter.checkNotNullValue(usAscii, "forName(...)");
        Charset iso88591 = Charset.forName("ISO-8859-1");
        ParcelWriter.checkNotNullValue(iso88591, "forName(...)");
    }
}
