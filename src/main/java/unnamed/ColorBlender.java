/*
 * Composites color1 over color2 with source-over alpha blending, in integer arithmetic per
 * channel. For example, half-transparent red argb(128,255,0,0) over opaque blue gives alpha 255,
 * red 255*255*128/65025 = 128 and blue 255*255*127/65025 = 127.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorBlender {
    public static final int DEFAULT_COLOR = 0;
    private static final ThreadLocal threadLocal = new ThreadLocal();

    public static int blendColors(int color1, int color2) {
        int alpha2 = Color.alpha(color2);
        int alpha1 = Color.alpha(color1);
        // Result alpha is 1 − (1 − a1)(1 − a2) scaled to 0..255, so it is opaque when either input
        // is.
        int outAlpha = 255 - (255 - alpha1) * (255 - alpha2) / 255;
        int red2 = Color.red(color2);
        int red1 = Color.red(color1);
        int green2 = Color.green(color2);
        int green1 = Color.green(color1);
        int blue2 = Color.blue(color2);
        int blue1 = Color.blue(color1);
        int r = blendChannel(red1, alpha1, red2, alpha2, outAlpha);
        int g = blendChannel(green1, alpha1, green2, alpha2, outAlpha);
        int b = blendChannel(blue1, alpha1, blue2, alpha2, outAlpha);
        return Color.argb(outAlpha, r, g, b);
    }

    public static int blendChannel(int color1, int alpha1, int color2, int alpha2, int outAlpha) {
        int numerator;
        // Both inputs fully transparent give outAlpha 0, and returning 0 avoids a division by
        // zero.
        if(outAlpha == 0) {
            numerator = 0;
        } else {
            int part1 = color1 * 255 * alpha1;
            int part2 = color2 * alpha2;
            part2 *= 255 - alpha1;
            numerator = (part1 + part2) / (outAlpha * 255);
        }

        return numerator;
    }
}
