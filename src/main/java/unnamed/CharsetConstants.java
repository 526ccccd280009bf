package unnamed;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final Charset UTF8;

    static {
        // Only UTF8 is kept. The other lookups run just for their null checks, and their results
        // are discarded.
        Charset charsetForName = Charset.forName("UTF-8");
        ParcelWriter.checkNotNullValue(charsetForName, "forName(...)");
        UTF8 = charsetForName;
        Charset charsetForName2 = Charset.forName("UTF-16");
        ParcelWriter.checkNotNullValue(charsetForName2, "forName(...)");
        Charset charsetForName3 = Charset.forName("UTF-16BE");
        ParcelWriter.checkNotNullValue(charsetForName3, "forName(...)");
        Charset charsetForName4 = Charset.forName("UTF-16LE");
        ParcelWriter.checkNotNullValue(charsetForName4, "forName(...)");
        Charset charsetForName5 = Charset.forName("US-ASCII");
        ParcelWriter.checkNotNullValue(charsetForName5, "forName(...)");
        Charset charsetForName6 = Charset.forName("ISO-8859-1");
        ParcelWriter.checkNotNullValue(charsetForName6, "forName(...)");
    }
}
