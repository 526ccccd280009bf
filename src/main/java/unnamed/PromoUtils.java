/*
 * Sends license requests over HTTP and builds weighted promotional cards for MainActivity.
 * loadPromos reads cached promo JSON from preferences and keeps entries of the requested kind that
 * have a title and an acceptable https link. pickWeightedPromo draws one of them at random by
 * weight. createPromoView renders the chosen promo either as an inline card or as dialog content.
 * Decoded images are shared through the static bitmapCache, which is read under its own lock
 * because images are fetched on separate threads.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritanor.taptap.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class PromoUtils {
    /**
     * Maps an image URL to its decoded Bitmap; read and write it only inside
     * synchronized(bitmapCache), as createPromoView does.
     */
    public static final HashMap bitmapCache = new HashMap();
    public static volatile boolean promoLoaded;

    /**
     * POSTs the JSON as UTF-8 to LicenseManager.API_URL and returns the reply text. It returns
     * null for any status other than 200 or for a body over 200000 bytes. I/O errors propagate,
     * and the finally block disconnects in every case.
     */
    public static String postLicenseRequest(String json) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(LicenseManager.API_URL).openConnection();
        try {
            httpURLConnection.setConnectTimeout(8000);
            httpURLConnection.setReadTimeout(10000);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            OutputStream outputStream = httpURLConnection.getOutputStream();
            Charset charset = StandardCharsets.UTF_8;
            outputStream.write(json.getBytes(charset));
            outputStream.close();
            // Any other status, including other 2xx codes such as 201, is treated as no answer.
            if (httpURLConnection.getResponseCode() != 200) {
                return null;
            }
            // Capping the body at 200000 bytes keeps an oversized reply from being buffered whole;
            // readLimited also closes the stream.
            byte[] responseBody = readLimited(httpURLConnection.getInputStream(), 200000);
            return responseBody != null ? new String(responseBody, charset) : null;
        } finally {
            httpURLConnection.disconnect();
        }
    }

    /**
     * Always returns a new list. A missing preference, malformed JSON or a non-list "promos" gives
     * an empty list, and any exception stops parsing and returns the promos collected so far.
     */
    public static ArrayList loadPromos(MainActivity mainActivity, String kind) {
        Promo promo;
        ArrayList arrayList = new ArrayList();
        String json = mainActivity.getSharedPreferences("taptap_promos", Context.MODE_PRIVATE).getString("json", null);
        if (json != null) {
            try {
                Object promos = JsonParser.parseObject(json).get("promos");
                if (promos instanceof List) {
                    for (Object entry : (List) promos) {
                        if (entry instanceof Map) {
                            Map map = (Map) entry;
                            Promo candidate = new Promo();
                            JsonParser.getString(map, "id");
                            Object kindValue = map.get("kind");
                            // Non-string values are kept through String.valueOf, so a numeric kind
                            // 3 becomes the string "3".
                            candidate.kind = kindValue == null ? null : String.valueOf(kindValue);
                            Object titleValue = map.get("title");
                            candidate.title = titleValue == null ? null : String.valueOf(titleValue);
                            Object subtitleValue = map.get("subtitle");
                            candidate.subtitle = subtitleValue == null ? null : String.valueOf(subtitleValue);
                            Object imageValue = map.get("image_url");
                            candidate.imageUrl = imageValue == null ? null : String.valueOf(imageValue);
                            Object linkValue = map.get("link_url");
                            candidate.linkUrl = linkValue == null ? null : String.valueOf(linkValue);
                            Object ctaValue = map.get("cta");
                            candidate.cta = ctaValue == null ? null : String.valueOf(ctaValue);
                            // Weights below 1 and missing weights become 1, so each kept promo can
                            // be drawn; for example, 0 or -5 becomes 1 and 4 stays 4.
                            candidate.weight = (int) Math.max(1L, JsonParser.getLong(map, "weight", 1L));
                            // An unacceptable image URL only drops the image, and the promo itself
                            // stays eligible.
                            if (!BrandGuide.isValidImageUrl(candidate.imageUrl)) {
                                candidate.imageUrl = null;
                            }
                            if (kind.equals(candidate.kind) && candidate.title != null) {
                                promo = null;
                                String linkUrl = candidate.linkUrl;
                                if (linkUrl != null && linkUrl.startsWith("https://") && candidate.linkUrl.length() <= 500) {
                                    if (candidate.linkUrl.indexOf(' ') < 0) {
                                        promo = candidate;
                                    }
                                }
                                if (promo != null) {
                                    arrayList.add(candidate);
                                }
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return arrayList;
    }

    /**
     * Builds a vertical card with a header row, an optional image, a title, an optional subtitle
     * and an action button. With asDialog set, it uses a larger radius, padding, image height and
     * title size, and adds two close controls bound to dialog. Otherwise it gets full-width params
     * with a top margin so it can sit inside a list.
     */
    public static LinearLayout createPromoView(MainActivity mainActivity, Promo promo, boolean asDialog, Dialog dialog) {
        LinearLayout linearLayout = new LinearLayout(mainActivity);
        linearLayout.setOrientation(1);
        linearLayout.setBackground(UiHelper.createRoundedDrawable(-15329245, asDialog ? 24.0f : 18.0f, mainActivity));
        int padding = UiHelper.dpToPx(mainActivity, asDialog ? 20.0f : 14.0f);
        linearLayout.setPadding(padding, padding, padding, padding);
        if (!asDialog) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.topMargin = UiHelper.dpToPx(mainActivity, 22.0f);
            linearLayout.setLayoutParams(layoutParams);
        }
        LinearLayout headerLayout = new LinearLayout(mainActivity);
        headerLayout.setGravity(Gravity.CENTER_VERTICAL);
        TextView badgeView = UiHelper.createTextView(mainActivity, Translations.translate("Pub"), 11.0f, Color.BLACK, true);
        badgeView.setBackground(UiHelper.createRoundedDrawable(-14289682, 6.0f, mainActivity));
        badgeView.setPadding(UiHelper.dpToPx(mainActivity, 6.0f), UiHelper.dpToPx(mainActivity, 1.0f), UiHelper.dpToPx(mainActivity, 6.0f), UiHelper.dpToPx(mainActivity, 1.0f));
        headerLayout.addView(badgeView);
        TextView headerView = UiHelper.createTextView(mainActivity, Translations.translate("À découvrir"), 12.0f, -7697519, true);
        headerView.setPadding(UiHelper.dpToPx(mainActivity, 8.0f), 0, 0, 0);
        // Zero width with weight 1 lets the heading fill the remaining row width, pushing the
        // close icon to the row's end.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        headerLayout.addView(headerView);
        if (asDialog) {
            TextView closeIconView = UiHelper.createTextView(mainActivity, "✕", 18.0f, -7697519, true);
            closeIconView.setContentDescription(Translations.translate("Fermer"));
            closeIconView.setPadding(UiHelper.dpToPx(mainActivity, 10.0f), 0, 0, 0);
            closeIconView.setOnClickListener(new DismissClickListener(dialog, 0));
            headerLayout.addView(closeIconView);
        }
        linearLayout.addView(headerLayout);
        String url = promo.imageUrl;
        // The image view starts GONE so no empty box shows. On a cache hit it becomes visible at
        // once; on a miss the view is handed to the LicenseTask thread.
        if (url != null && BrandGuide.isValidImageUrl(url)) {
            ImageView imageView = new ImageView(mainActivity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setVisibility(View.GONE);
            imageView.setClipToOutline(true);
            imageView.setBackground(UiHelper.createRoundedDrawable(-13684672, 14.0f, mainActivity));
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-1, UiHelper.dpToPx(mainActivity, asDialog ? 180.0f : 140.0f));
            imageParams.topMargin = UiHelper.dpToPx(mainActivity, 10.0f);
            linearLayout.addView(imageView, imageParams);
            final String imageUrl = promo.imageUrl;
            HashMap cache = bitmapCache;
            Bitmap bitmap;
            // The lookup holds the map's lock because HashMap is not thread-safe and image threads
            // share this cache.
            synchronized (cache) {
                bitmap = (Bitmap) cache.get(imageUrl);
            }
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                imageView.setVisibility(View.VISIBLE);
            } else {
                new Thread(new LicenseTask(imageUrl, mainActivity, imageView), "taptap-promo-img").start();
            }
        }
        TextView titleView = UiHelper.createTextView(mainActivity, promo.title, asDialog ? 20.0f : 17.0f, Color.WHITE, true);
        titleView.setPadding(0, UiHelper.dpToPx(mainActivity, 10.0f), 0, 0);
        linearLayout.addView(titleView);
        String subtitle = promo.subtitle;
        if (subtitle != null && !subtitle.isEmpty()) {
            TextView subtitleView = UiHelper.createTextView(mainActivity, promo.subtitle, 14.0f, -7697519, false);
            subtitleView.setPadding(0, UiHelper.dpToPx(mainActivity, 4.0f), 0, 0);
            linearLayout.addView(subtitleView);
        }
        String cta = promo.cta;
        // Falls back to the translated default label when cta is null or empty.
        View button = UiHelper.createButton(mainActivity, cta != null && !cta.isEmpty() ? promo.cta : Translations.translate("Voir"), true);
        ((LinearLayout.LayoutParams) button.getLayoutParams()).topMargin = UiHelper.dpToPx(mainActivity, 12.0f);
        // dialog is passed to the button listener in both modes, so it may be null for inline
        // cards.
        button.setOnClickListener(new LinkDialogClickListener(mainActivity, promo, dialog));
        linearLayout.addView(button);
        if (asDialog) {
            TextView closeTextView = UiHelper.createTextView(mainActivity, Translations.translate("Fermer"), 14.0f, -7697519, true);
            closeTextView.setGravity(Gravity.CENTER);
            closeTextView.setPadding(0, UiHelper.dpToPx(mainActivity, 12.0f), 0, 0);
            closeTextView.setOnClickListener(new DismissClickListener(dialog, 1));
            linearLayout.addView(closeTextView);
        }
        return linearLayout;
    }

    /**
     * Returns each promo with probability weight divided by total weight, or null for an empty
     * list. nextInt throws unless the total is positive, which is why loadPromos lifts weights to
     * at least 1.
     */
    public static Promo pickWeightedPromo(ArrayList promos) {
        if (promos.isEmpty()) {
            return null;
        }
        int totalWeight = 0;
        Iterator weightIterator = promos.iterator();
        while (weightIterator.hasNext()) {
            totalWeight += ((Promo) weightIterator.next()).weight;
        }
        int draw = new Random().nextInt(totalWeight);
        Iterator pickIterator = promos.iterator();
        while (pickIterator.hasNext()) {
            Promo promo = (Promo) pickIterator.next();
            // Example: weights 3, 1 and 2 give a total of 6. A draw of 3 becomes 0 after the first
            // promo, which is not below zero, then -1 after the second, so the second promo is
            // returned.
            draw -= promo.weight;
            if (draw < 0) {
                return promo;
            }
        }
        // Fallback when the loop finds no match, so a non-empty list does not return null.
        return (Promo) promos.get(0);
    }

    // Reads the whole stream and closes it; returns null once more than maxBytes have been read.
    public static byte[] readLimited(InputStream inputStream, int maxBytes) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        try {
            int read;
            // A read result of 0 or -1 ends the loop. Because the size check follows each write,
            // up to one 8192-byte chunk past maxBytes is buffered before giving up; with a 200000
            // cap, exactly 200000 bytes are returned but 200001 give null.
            while ((read = inputStream.read(chunk)) > 0) {
                buffer.write(chunk, 0, read);
                if (buffer.size() > maxBytes) {
                    return null;
                }
            }
        } finally {
            // Closing in finally also covers the early null return and any read error.
            inputStream.close();
        }
        return buffer.toByteArray();
    }
}
