/*
 * Builds, entirely in code, the purchase screen for the one plan named by the "plan" intent extra.
 * onCreate looks that id up in BrandGuide.plans(). It then stacks a header, a hero with icon and
 * title, a price card, a feature list, a rules card that depends on whether the plan recurs, a pay
 * button and a footer inside a vertically scrolling column. Every accent on the page comes from
 * the chosen plan's accentColor, and the pay button hands that plan to a ClickHandler. Nothing is
 * rebuilt after onCreate.
 */
package com.pritanor.taptap;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.BrandGuide;
import unnamed.ClickHandler;
import unnamed.CrownIcon;
import unnamed.PlanHolder;
import unnamed.Translations;
import unnamed.UiHelper;

public class PackActivity extends Activity {
    /**
     * Holds the requested plan id. String.valueOf turns a missing extra into the text "null",
     * which then matches a plan only if one has that id.
     */
    public String plan;
    @Override public final void onCreate(Bundle b) {
        super.onCreate(b);
        plan = String.valueOf(getIntent().getStringExtra("plan"));
        Window win = getWindow(); win.setStatusBarColor(0xFF0C1630); win.setNavigationBarColor(0xFF000000);
        PlanHolder[] plans = BrandGuide.plans();
        PlanHolder p = null;
        // Only the first four entries are searched, and the first one whose id equals plan wins,
        // so a duplicated id resolves to the earlier entry.
        for (int i = 0; i < 4; i++) { if (plans[i].id.equals(plan)) { p = plans[i]; break; } }
        // Unknown plan ids fall back to the third plan
        if (p == null) p = BrandGuide.plans()[2];
        ScrollView scroll = new ScrollView(this); scroll.setBackground(UiHelper.createVerticalGradientDrawable());
        // Fill-viewport stretches the column to the screen height when the content is short, so
        // the gradient background covers the whole screen.
        scroll.setFillViewport(true);
        LinearLayout root = new LinearLayout(this); root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(UiHelper.dpToPx(this, 18), UiHelper.dpToPx(this, 14), UiHelper.dpToPx(this, 18), UiHelper.dpToPx(this, 28));
        scroll.addView(root);

        root.addView(UiHelper.createHeaderBar(this));

        LinearLayout hero = new LinearLayout(this); hero.setGravity(Gravity.CENTER_VERTICAL); hero.setPadding(0, UiHelper.dpToPx(this, 18), 0, UiHelper.dpToPx(this, 6));
        // The icon's glow keeps the accent's RGB and forces alpha to 0x88; an accent of 0xFF25F4EE
        // becomes 0x8825F4EE.
        hero.addView(UiHelper.createIconButton(this, p.icon, p.accentColor, 64, 0xFF151A28, 0x88000000 | (p.accentColor & 0xFFFFFF)));
        LinearLayout htext = new LinearLayout(this); htext.setOrientation(LinearLayout.VERTICAL); htext.setPadding(UiHelper.dpToPx(this, 16), 0, 0, 0);
        htext.addView(UiHelper.createTextView(this, p.title, 30, 0xFFFFFFFF, true));
        htext.addView(UiHelper.createTextView(this, p.subtitle, 14, 0xFF8A8B91, false));
        hero.addView(htext); root.addView(hero);

        // The card border uses the same masking with alpha 0x99, so it stays tinted by the plan
        // but is partly transparent.
        LinearLayout priceCard = new LinearLayout(this); priceCard.setOrientation(LinearLayout.VERTICAL); priceCard.setBackground(UiHelper.createBorderedDrawable(0xFF141826, (p.accentColor & 0xFFFFFF) | 0x99000000, 1.4f, 20, this)); priceCard.setPadding(UiHelper.dpToPx(this, 18), UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 18), UiHelper.dpToPx(this, 16));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the card spans the full width and sizes
        // itself to its rows.
        LinearLayout.LayoutParams pcp = new LinearLayout.LayoutParams(-1, -2); pcp.topMargin = UiHelper.dpToPx(this, 14); priceCard.setLayoutParams(pcp);
        // Bottom gravity aligns the small period text with the foot of the large price, and the 8
        // dp bottom padding on per lifts it off that edge.
        LinearLayout priceRow = new LinearLayout(this); priceRow.setGravity(Gravity.BOTTOM);
        priceRow.addView(UiHelper.createTextView(this, p.price, 40, p.accentColor, true));
        TextView per = UiHelper.createTextView(this, "  " + p.period, 15, 0xFF8A8B91, true);
        per.setPadding(0, 0, 0, UiHelper.dpToPx(this, 8)); priceRow.addView(per); priceCard.addView(priceRow);
        // Only plans with an originalPrice get the struck-through old price and the savings badge;
        // when it is null both are skipped entirely.
        if (p.originalPrice != null) {
            LinearLayout strikeRow = new LinearLayout(this); strikeRow.setGravity(Gravity.CENTER_VERTICAL);
            TextView was = UiHelper.createTextView(this, p.originalPrice, 15, 0xFF8A8B91, false); was.setPaintFlags(was.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); strikeRow.addView(was);
            // The badge text comes from BrandGuide.savingsLabel and sits on an accent-filled
            // rounded background with dark text.
            TextView savings = UiHelper.createTextView(this, BrandGuide.savingsLabel(p.savings), 12, 0xFF14081F, true);
            savings.setBackground(UiHelper.createRoundedDrawable(p.accentColor, 8, this));
            savings.setPadding(UiHelper.dpToPx(this, 7), UiHelper.dpToPx(this, 1), UiHelper.dpToPx(this, 7), UiHelper.dpToPx(this, 1));
            LinearLayout.LayoutParams sp = new LinearLayout.LayoutParams(-2, -2); sp.leftMargin = UiHelper.dpToPx(this, 8); savings.setLayoutParams(sp); strikeRow.addView(savings); priceCard.addView(strikeRow);
        }
        TextView terms = UiHelper.createTextView(this, p.description, 13, 0xFFB8BAC6, false); terms.setPadding(0, UiHelper.dpToPx(this, 8), 0, 0);
        priceCard.addView(terms); root.addView(priceCard);

        root.addView(UiHelper.createSectionTitle(this, Translations.translate("Ce que tu débloques")));
        LinearLayout feats = UiHelper.createCardLayout(this); feats.setPadding(UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 8), UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 8));
        String[] list = {Translations.translate("Taps illimités"),
                Translations.translate("Jusqu'à 8 points"),
                Translations.translate("Vitesse jusqu'à 10 ms"),
                Translations.translate("Mode humain : rafales et pauses au hasard"),
                Translations.translate("Appui long et zone aléatoire"),
                Translations.translate("Cycles et arrêt automatique"),
                Translations.translate("Aucune pub"),
                Translations.translate("Une clé pour 2 téléphones")};
        for (String f : list) {
            LinearLayout row = new LinearLayout(this); row.setGravity(Gravity.CENTER_VERTICAL); row.setPadding(0, UiHelper.dpToPx(this, 7), 0, UiHelper.dpToPx(this, 7));
            // Each feature line gets a CrownIcon tinted with the plan accent, in a fixed 20 dp
            // square.
            row.addView(new CrownIcon(this, 6, p.accentColor), new LinearLayout.LayoutParams(UiHelper.dpToPx(this, 20), UiHelper.dpToPx(this, 20)));
            TextView ft = UiHelper.createTextView(this, f, 15, 0xFFFFFFFF, false); ft.setPadding(UiHelper.dpToPx(this, 12), 0, 0, 0); row.addView(ft); feats.addView(row);
        }
        root.addView(feats);

        root.addView(UiHelper.createSectionTitle(this, Translations.translate("Bon à savoir")));
        LinearLayout cond = UiHelper.createCardLayout(this); cond.setPadding(UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 12), UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 12));
        // Recurring plans get a renewal and cancellation notice that embeds the period, while
        // one-off plans get a single-payment notice. The other two rules are the same in both
        // cases.
        String[] rules = p.recurring
                ? new String[]{Translations.format("Abonnement renouvelé automatiquement (%s) jusqu'à résiliation. Tu résilies en un clic depuis le site, sans frais : Premium reste actif jusqu'à la fin de la période payée.", p.period),
                               Translations.translate("Ta clé arrive par e-mail quelques minutes après le paiement : colle-la dans « J'ai une clé »."),
                               Translations.translate("Premium fonctionne hors connexion jusqu'à 7 jours.")}
                : new String[]{Translations.translate("Un seul paiement, sans abonnement ni renouvellement."),
                               Translations.translate("Ta clé arrive par e-mail quelques minutes après le paiement : colle-la dans « J'ai une clé »."),
                               Translations.translate("Premium fonctionne hors connexion jusqu'à 7 jours.")};
        for (int i = 0; i < rules.length; i++) {
            TextView r = UiHelper.createTextView(this, "•  " + rules[i], 14, 0xFFC9CBD6, false); r.setLineSpacing(0, 1.15f);
            // The first rule has no top padding, so the 10 dp gap appears only between rules and
            // not above the list.
            r.setPadding(0, i == 0 ? 0 : UiHelper.dpToPx(this, 10), 0, 0); cond.addView(r);
        }
        root.addView(cond);

        // A price of "…" means there is no amount to show, so the button reads just the translated
        // pay label; otherwise the price is formatted into the label.
        String cta = "…".equals(p.price) ? Translations.translate("Payer") : Translations.format("Payer %s", p.price);
        TextView pay = UiHelper.createTextView(this, cta, 18, 0xFFFFFFFF, true);
        pay.setGravity(Gravity.CENTER); pay.setPadding(UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 17), UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 17));
        // The plan with id "life" gets its own left-to-right gradient and, on the next lines, dark
        // text; every other plan shares the second gradient and keeps white text.
        GradientDrawable payBg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, p.id.equals("life") ? new int[]{0xFFFFB300, 0xFFFF7A00} : new int[]{0xFFFE2C55, 0xFF8B3DFF});
        payBg.setCornerRadius(UiHelper.dpToPx(this, 16)); pay.setBackground(payBg);
        if (p.id.equals("life")) pay.setTextColor(0xFF1A1200);
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(-1, -2); pp.topMargin = UiHelper.dpToPx(this, 20); pay.setLayoutParams(pp);
        // Clicks go to a ClickHandler built with this activity, the resolved plan and the code 6.
        pay.setOnClickListener(new ClickHandler(this, p, 6));
        root.addView(pay);
        TextView secure = UiHelper.createTextView(this, Translations.translate("Paiement sécurisé par Stripe. En payant, tu acceptes les conditions générales."), 12, 0xFF8A8B91, false); secure.setGravity(Gravity.CENTER); secure.setPadding(UiHelper.dpToPx(this, 8), UiHelper.dpToPx(this, 10), UiHelper.dpToPx(this, 8), 0); root.addView(secure);

        root.addView(UiHelper.createFooterView(this));
        // Inset padding is applied through UiHelper to the outer scroll view, the same view that
        // becomes the content view on the next line.
        UiHelper.applyWindowInsetsPadding(scroll);
        setContentView(scroll);
    }
    /**
     * Both lifecycle overrides only call through to the superclass; this screen keeps no state
     * that needs refreshing or pausing.
     */
    @Override public final void onResume() {
        super.onResume();
    }

    @Override public final void onPause() { super.onPause(); }
}
