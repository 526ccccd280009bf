/*
 * Draws a mock-up of a settings page inside a rounded panel, from public fields the caller sets
 * before the view draws. Each frame paints the panel and a header with a back arrow and the title,
 * then branches on mode. Mode 0 draws an app header, a row of equal buttons and an optional open
 * menu, then returns. Any other mode draws one row per item, with radio buttons for 2 and switches
 * otherwise. The two Paints and the RectF are shared by every step, so each step sets its own
 * style, colour, size and typeface first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

/**
 * Drawn mock-up of a system settings screen shown under a setup step, so the user knows what to
 * look for. mode 0: the app-info page with its "⋮" menu open on menuLabel; mode 1: a list of rows
 * with switches, the row at highlightIndex switched on (switchLabel); mode 2: radio options, the
 * one at highlightIndex selected. title is the page header; items the buttons, rows or options.
 */
public class StatusListView extends View {
    /**
     * Colour ints. ACCENT marks the highlighted button, row, radio and switch. GREY draws the back
     * arrow, the greyed menu entry and unselected radios. PANEL fills the background.
     */
    private static final int ACCENT = -14289682;
    private static final int GREY = -7697519;
    private static final int PANEL = -16052714;

    /**
     * Read on every onDraw. A null title draws an empty header, and null items draws no buttons or
     * rows. A null menuLabel skips the menu, and a null switchLabel skips the caption by the
     * active switch. A highlightIndex outside the list highlights nothing.
     */
    public String title;
    public String[] items;
    public int highlightIndex;
    public int mode;
    public String menuLabel;
    public String switchLabel;

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public StatusListView(Context context) {
        super(context);
    }

    /**
     * Scales by display density: at density 2, dp(14) gives 28 pixels.
     */
    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        String[] list = items != null ? items : new String[0];

        // Fond de l'ecran simule
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(PANEL);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, dp(14), dp(14), fill);
        fill.setStyle(Paint.Style.STROKE);
        // This dp(1) width is also what the menu outline uses in mode 0. Setting it on every frame
        // undoes the dp(2) left behind by the radio buttons.
        fill.setStrokeWidth(dp(1));
        fill.setColor(0x22FFFFFF);
        canvas.drawRoundRect(rect, dp(14), dp(14), fill);
        fill.setStyle(Paint.Style.FILL);

        // En-tete : fleche retour et titre
        float pad = dp(14);
        float headerY = dp(30);
        text.setTypeface(Typeface.DEFAULT_BOLD);
        text.setTextSize(dp(15));
        text.setColor(GREY);
        canvas.drawText("‹", pad, headerY, text);
        text.setColor(Color.WHITE);
        canvas.drawText(title != null ? title : "", pad + dp(18), headerY, text);
        float top = dp(46);

        if (mode == 0) {
            // Icone et nom de l'appli
            fill.setColor(ACCENT);
            canvas.drawCircle(pad + dp(14), top + dp(16), dp(14), fill);
            text.setTextSize(dp(14));
            text.setColor(Color.WHITE);
            canvas.drawText("TAP TAP", pad + dp(36), top + dp(21), text);
            // Boutons de la page
            if (list.length > 0) {
                float gap = dp(8);
                // Splits the width left after the side padding and the gaps evenly: w=300px,
                // pad=14, gap=8 and three items at density 1 give (300-28-16)/3 ≈ 85.3px per
                // button.
                float bw = (w - 2 * pad - gap * (list.length - 1)) / list.length;
                // Buttons sit 58dp above the bottom edge but never closer than 42dp under the app
                // header: with top=46 and h=200 at density 1, max(88, 142) = 142.
                float by = Math.max(top + dp(42), h - dp(58));
                text.setTypeface(Typeface.DEFAULT);
                text.setTextSize(dp(11));
                for (int i = 0; i < list.length; i++) {
                    float bx = pad + i * (bw + gap);
                    rect.set(bx, by, bx + bw, by + dp(44));
                    fill.setColor(i == highlightIndex ? 0x3325F4EE : 0x14FFFFFF);
                    canvas.drawRoundRect(rect, dp(10), dp(10), fill);
                    text.setColor(i == highlightIndex ? ACCENT : Color.WHITE);
                    drawCentered(canvas, list[i], rect.centerX(), rect.centerY(), bw - dp(4));
                }
            }
            // Menu "⋮" ouvert en haut a droite
            text.setTypeface(Typeface.DEFAULT_BOLD);
            text.setTextSize(dp(18));
            text.setColor(Color.WHITE);
            canvas.drawText("⋮", w - pad - dp(6), headerY, text);
            if (menuLabel != null) {
                float mw = Math.min(w * 0.72f, dp(250));
                float mx = w - pad - mw;
                float my = headerY + dp(6);
                rect.set(mx, my, mx + mw, my + dp(76));
                fill.setColor(0xFF22232E);
                canvas.drawRoundRect(rect, dp(10), dp(10), fill);
                text.setTypeface(Typeface.DEFAULT);
                text.setTextSize(dp(12));
                text.setColor(GREY);
                // The first entry is a fixed translated label drawn greyed. menuLabel takes the
                // outlined, highlighted second slot. Both are cut to the menu width less 24dp of
                // padding.
                canvas.drawText(fit(Translations.translate("Désinstaller les mises à jour"), mw - dp(24)),
                        mx + dp(12), my + dp(25), text);
                rect.set(mx + dp(4), my + dp(38), mx + mw - dp(4), my + dp(72));
                fill.setColor(0x3325F4EE);
                canvas.drawRoundRect(rect, dp(8), dp(8), fill);
                fill.setStyle(Paint.Style.STROKE);
                fill.setColor(ACCENT);
                canvas.drawRoundRect(rect, dp(8), dp(8), fill);
                fill.setStyle(Paint.Style.FILL);
                text.setTypeface(Typeface.DEFAULT_BOLD);
                text.setColor(ACCENT);
                canvas.drawText(fit(menuLabel, mw - dp(24)), mx + dp(12), my + dp(60), text);
            }
            return;
        }

        // Lignes de la liste (2 ou 3)
        int n = Math.max(list.length, 1);
        // Rows are 44dp high unless the space under the header runs short: h=160, top=46 and three
        // items at density 1 give min(44, 106/3) ≈ 35.3px.
        float rowH = Math.min(dp(44), (h - top - dp(8)) / n);
        text.setTextSize(dp(14));
        for (int i = 0; i < list.length; i++) {
            float ry = top + i * rowH;
            boolean on = i == highlightIndex;
            if (on) {
                rect.set(dp(6), ry, w - dp(6), ry + rowH - dp(2));
                fill.setColor(0x2225F4EE);
                canvas.drawRoundRect(rect, dp(10), dp(10), fill);
            }
            float cy = ry + rowH / 2;
            text.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            text.setColor(on ? ACCENT : Color.WHITE);
            if (mode == 2) {
                // Bouton radio
                fill.setStyle(Paint.Style.STROKE);
                fill.setStrokeWidth(dp(2));
                fill.setColor(on ? ACCENT : GREY);
                canvas.drawCircle(pad + dp(9), cy, dp(9), fill);
                fill.setStyle(Paint.Style.FILL);
                if (on) canvas.drawCircle(pad + dp(9), cy, dp(5), fill);
                canvas.drawText(fit(list[i], w - 2 * pad - dp(30)), pad + dp(28), cy + dp(5), text);
            } else {
                // Interrupteur
                canvas.drawText(fit(list[i], w - 2 * pad - dp(90)), pad, cy + dp(5), text);
                float sx = w - pad - dp(40);
                rect.set(sx, cy - dp(11), sx + dp(40), cy + dp(11));
                fill.setColor(on ? ACCENT : 0xFF3A3B46);
                canvas.drawRoundRect(rect, dp(11), dp(11), fill);
                fill.setColor(Color.WHITE);
                // The knob sits at the right end of the 40dp track when on and at the left end
                // when off.
                canvas.drawCircle(on ? sx + dp(29) : sx + dp(11), cy, dp(8), fill);
                if (on && switchLabel != null) {
                    text.setTextSize(dp(11));
                    text.setTypeface(Typeface.DEFAULT_BOLD);
                    text.setColor(ACCENT);
                    // The caption ends 8dp before the switch and is measured at the 11dp size just
                    // set. The size then returns to 14dp, because the loop set it only once before
                    // the first row.
                    canvas.drawText(switchLabel, sx - dp(8) - text.measureText(switchLabel), cy + dp(4), text);
                    text.setTextSize(dp(14));
                }
            }
            // A separator goes under each row except the last, the highlighted one and the one
            // just above it, so the highlight has no line on either edge. With three rows and
            // highlightIndex 1, none is drawn.
            if (i < list.length - 1 && !on && i + 1 != highlightIndex) {
                fill.setColor(0x14FFFFFF);
                canvas.drawRect(pad, ry + rowH - dp(1), w - pad, ry + rowH, fill);
            }
        }
    }

    /** Texte centre, raccourci s'il depasse maxWidth. */
    private void drawCentered(Canvas canvas, String s, float cx, float cy, float maxWidth) {
        String t = fit(s, maxWidth);
        // Subtracting half of descent + ascent (ascent is negative) shifts the baseline so the
        // glyph box is centred on cy.
        canvas.drawText(t, cx - text.measureText(t) / 2, cy - (text.descent() + text.ascent()) / 2, text);
    }

    /** Coupe le texte avec "…" pour tenir dans maxWidth. */
    private String fit(String s, float maxWidth) {
        if (s == null) return "";
        if (text.measureText(s) <= maxWidth) return s;
        // Characters are dropped from the end until the prefix plus "…" fits. The loop stops at
        // one character, so a very narrow width still yields that character and "…" even if they
        // overflow.
        int end = s.length();
        while (end > 1 && text.measureText(s, 0, end) + text.measureText("…") > maxWidth) end--;
        return s.substring(0, end) + "…";
    }
}
