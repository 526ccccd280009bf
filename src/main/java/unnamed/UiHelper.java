/*
 * Builds the app's Android views, drawables and dialogs in code, and adds general static helpers.
 * Most UI builders funnel through createTextView, dpToPx and the rounded-drawable factories, so
 * callers give sizes in dp and colors as packed ints. The same class also holds precondition
 * checks that throw with formatted messages, little-endian and zlib stream helpers, int and long
 * binary searches, a strict canonical-CBOR decoder, a reflective trace check, and Parcel and
 * Base64 conversions. The non-final static fields are the mutable shared state; isTraceTagEnabled
 * fills two of them on first use. The abstract instance members are left to subclasses, and
 * buildClient throws unless a subclass overrides it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.pritanor.taptap.LicenseActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

/**
 * Holds static helpers that need no instance; the instance methods at the end are for subclasses
 * to supply.
 */
public abstract class UiHelper {
   public static boolean traceFlagChecked;
   public static int traceFlagCount;
   public static long traceTagApp;
   /**
    * Cached by isTraceTagEnabled on its first pre-API-29 call, together with traceTagApp. There is
    * no lock, so concurrent first calls may each do the lookup and store the same values.
    */
   public static Method isTagEnabledMethod;
   /**
    * Shared zero-length arrays, so callers needing an empty result don't allocate one each time.
    */
   public static final int[] emptyIntArray = new int[0];
   public static final Object[] emptyObjectArray = new Object[0];
   /**
    * Five two-int pairs; in each pair the first value is never above the second.
    */
   public static final int[][] tapDelayPairs = new int[][]{{5, 20}, {10, 40}, {10, 60}, {20, 80}, {50, 150}};
   /**
    * Five two-int pairs, again with the first value never above the second.
    */
   public static final int[][] tapCountPairs = new int[][]{{1, 3}, {2, 6}, {3, 10}, {5, 20}, {10, 60}};
   /**
    * Four-byte constants, each ending in a zero byte and filled in by the static initializer
    * below.
    */
   public static final byte[] version015;
   public static final byte[] version010;
   public static final byte[] version009;
   public static final byte[] version005;
   public static final byte[] version001;
   /**
    * Has the same contents as version001 but is a separate array object, so identity comparisons
    * tell the two apart.
    */
   public static final byte[] otherVersion001;
   public static final byte[] version002;
   /**
    * Two distinct monitor objects; no method shown here locks on either of them.
    */
   public static final Object lockObject;
   public static final ApiFeature userVerifyingCredentialFlag;
   public static final ApiFeature userVerifyingFlag;
   public static final Object cacheLock;

   static {
      version015 = new byte[]{48, 49, 53, 0};
      version010 = new byte[]{48, 49, 48, 0};
      version009 = new byte[]{48, 48, 57, 0};
      version005 = new byte[]{48, 48, 53, 0};
      version001 = new byte[]{48, 48, 49, 0};
      otherVersion001 = new byte[]{48, 48, 49, 0};
      version002 = new byte[]{48, 48, 50, 0};
      lockObject = new Object();
      // Two features built from a name string and a long argument of 1.
      userVerifyingCredentialFlag = new ApiFeature("is_user_verifying_platform_authenticator_available_for_credential", 1L);
      userVerifyingFlag = new ApiFeature("is_user_verifying_platform_authenticator_available", 1L);
      cacheLock = new Object();
   }

   /**
    * Draws a 1px-tall, full-width line with 16dp side margins. The LinearLayout params mean it is
    * meant for a LinearLayout parent.
    */
   public static View createDividerView(Activity activity) {
      View view = new View(activity);
      view.setBackgroundColor(536870911);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
      params.setMargins(dpToPx(activity, 16.0F), 0, dpToPx(activity, 16.0F), 0);
      view.setLayoutParams(params);
      return view;
   }

   public static int dpToPx(Context context, float dp) {
      // Rounds rather than truncates. For example, 16dp at density 2.75 is 44.0, which gives 44px,
      // and 0.3dp at density 1.0 rounds to 0px.
      return Math.round(dp * context.getResources().getDisplayMetrics().density);
   }

   public static String base64Encode(byte[] bytes) {
      // Flag value 11 combines the URL-safe alphabet, no padding and no line wrapping, so
      // base64Decode must use the same flags to read the result back. A null array returns null
      // instead of throwing.
      return bytes == null ? null : Base64.encodeToString(bytes, 11);
   }

   public static boolean equalsNullSafe(Object first, Object second) {
      // When both are null, the identity check returns true. When only first is null, the result
      // is false; otherwise the outcome is left to first.equals.
      return first == second ? true : (first != null ? first.equals(second) : false);
   }

   /**
    * Stacks a centered row of three page links above a single line of version text.
    */
   public static LinearLayout createFooterView(Activity activity) {
      LinearLayout links = new LinearLayout(activity);
      links.setGravity(Gravity.CENTER);
      links.setPadding(0, dpToPx(activity, 18.0F), 0, 0);
      links.addView(createLinkView(activity, Translations.translate("Conditions"), "conditions.html"));
      links.addView(createLinkView(activity, Translations.translate("Confidentialité"), "confidentialite.html"));
      links.addView(createLinkView(activity, Translations.translate("Mentions légales"), "mentions.html"));
      LinearLayout footer = new LinearLayout(activity);
      footer.setOrientation(LinearLayout.VERTICAL);
      footer.addView(links);
      String installedVersion;
      String versionName;
      // If the package manager lookup throws, the labeled block breaks with versionName set to
      // "?", so the footer is still built.
      versionLookup: {
         try {
            installedVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
         } catch (Exception e) {
            versionName = "?";
            break versionLookup;
         }

         versionName = installedVersion;
      }

      // Text size 11 is in sp because createTextView uses the default setTextSize unit.
      TextView versionView = createTextView(activity, "TAP TAP " + versionName + " · " + Translations.translate("version site") + " · EXAMPLE STUDIO", 11.0F, -10592144, false);
      versionView.setGravity(Gravity.CENTER);
      versionView.setPadding(0, dpToPx(activity, 6.0F), 0, 0);
      footer.addView(versionView);
      return footer;
   }

   public static SharedPreferences getAutotapPrefs(Context context) {
      // Mode 0 is MODE_PRIVATE, and each call with the same name returns the same preferences
      // file.
      return context.getSharedPreferences("autotap", 0);
   }

   public static GradientDrawable createCardBackground(Activity activity, float cornerRadius) {
      // Uses a two-color diagonal gradient from top-left to bottom-right.
      GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{-15262678, -15723748});
      drawable.setCornerRadius(dpToPx(activity, cornerRadius));
      // Math.max keeps the stroke at least one pixel wide where rounding 1dp would give 0, for
      // example at density 0.4.
      drawable.setStroke(Math.max(1, dpToPx(activity, 1.0F)), 788529151);
      return drawable;
   }

   /**
    * Fakes a two-tone shadow by stacking three copies of the same text, offset by 2dp horizontally
    * and 1dp vertically.
    */
   public static FrameLayout createShadowedText(Activity activity, String text, float textSize) {
      FrameLayout layout = new FrameLayout(activity);
      int offset = dpToPx(activity, 2.0F);
      // The first copy sits up and to the left. At density 2 the offset is 4px, so it moves to
      // (-4, -2).
      TextView leftShadow = createTextView(activity, text, textSize, -14289682, true);
      float negativeOffset = -offset;
      leftShadow.setTranslationX(negativeOffset);
      leftShadow.setTranslationY(negativeOffset / 2.0F);
      TextView rightShadow = createTextView(activity, text, textSize, -119723, true);
      rightShadow.setTranslationX(offset);
      rightShadow.setTranslationY(offset / 2.0F);
      // Added last, so FrameLayout draws this plain copy on top of the two offset ones.
      TextView foreground = createTextView(activity, text, textSize, Color.WHITE, true);
      layout.addView(leftShadow);
      layout.addView(rightShadow);
      layout.addView(foreground);
      // The horizontal padding equals the offset so the shifted copies are not clipped at the left
      // and right edges.
      layout.setPadding(offset, 0, offset, 0);
      return layout;
   }

   /**
    * Gives a full-width vertical card with the 18dp-corner gradient background and 6dp of space
    * above and below.
    */
   public static LinearLayout createCardLayout(Activity activity) {
      LinearLayout layout = new LinearLayout(activity);
      layout.setOrientation(LinearLayout.VERTICAL);
      layout.setBackground(createCardBackground(activity, 18.0F));
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.setMargins(0, dpToPx(activity, 6.0F), 0, dpToPx(activity, 6.0F));
      layout.setLayoutParams(params);
      return layout;
   }

   public static final void handleCoroutineException(Throwable exception) {
      try {
         throw (Throwable)null;
      } catch (Throwable handlerFailure) {
         if (exception != handlerFailure) {
            RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
            Messages.addSuppressed(wrapped, exception);
            exception = wrapped;
         }

         ParcelWriter.reportException(exception);
      }
   }

   /**
    * The corner radius and padding scale with size. For size 40, the corners are 10.4dp and the
    * padding is 8.8dp, each converted by dpToPx. The whole button is size × size dp.
    */
   public static FrameLayout createIconButton(Activity activity, int iconType, int iconColor, float size, int fillColor, int strokeColor) {
      FrameLayout layout = new FrameLayout(activity);
      layout.setBackground(createBorderedDrawable(fillColor, strokeColor, 1.0F, size * 0.26F, activity));
      int padding = dpToPx(activity, size * 0.22F);
      layout.setPadding(padding, padding, padding, padding);
      // The icon fills the area left inside the padding.
      layout.addView(new CrownIcon(activity, iconType, iconColor), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      layout.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(activity, size), dpToPx(activity, size)));
      return layout;
   }

   public static void checkLastElement(List list, EntryTarget target, EntryState state, EntryObserver observer) {
      if (list != null) {
         int size = list.size();
         if (size >= 1) {
            ((ListEntry)list.get(size - 1)).getClass();
            throw null;
         }
      }

   }

   /**
    * Reports whether app-level tracing is enabled. Below API 29 the hidden Trace methods are
    * reached through reflection.
    */
   public static boolean isTraceTagEnabled() {
      if (Build.VERSION.SDK_INT >= 29) {
         return TraceApi29.isEnabled();
      } else {
         try {
            // The field value and Method are looked up once and reused on later calls.
            if (isTagEnabledMethod == null) {
               traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
               Class[] parameterTypes = new Class[]{Long.TYPE};
               isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }

            Method method = isTagEnabledMethod;
            Object[] arguments = new Object[]{traceTagApp};
            boolean enabled = (Boolean)method.invoke(null, arguments);
            return enabled;
         } catch (Exception e) {
            // Exceptions thrown inside isTagEnabled are unwrapped and rethrown unchecked. Lookup
            // or access failures instead log a verbose message and return false.
            if (e instanceof InvocationTargetException) {
               Throwable cause = e.getCause();
               if (cause instanceof RuntimeException) {
                  throw (RuntimeException)cause;
               } else {
                  throw new RuntimeException(cause);
               }
            } else {
               Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
               return false;
            }
         }
      }
   }

   /**
    * Builds an underlined link of 12sp bold text; paint flag 8 is the underline flag. The click
    * listener gets the page name.
    */
   public static TextView createLinkView(Activity activity, String text, String page) {
      TextView view = createTextView(activity, text, 12.0F, -7697519, true);
      view.setPadding(dpToPx(activity, 6.0F), dpToPx(activity, 8.0F), dpToPx(activity, 6.0F), dpToPx(activity, 8.0F));
      view.setPaintFlags(view.getPaintFlags() | 8);
      view.setOnClickListener(new ClickHandler(activity, page, 0));
      return view;
   }

   /**
    * Returns an oval filled with a solid color. The shape's size comes from whatever bounds it is
    * given.
    */
   public static GradientDrawable createCircleDrawable(int color) {
      GradientDrawable drawable = new GradientDrawable();
      drawable.setShape(GradientDrawable.OVAL);
      drawable.setColor(color);
      return drawable;
   }

   public static GradientDrawable createRadialGradientBackground(Activity activity, float cornerRadius) {
      GradientDrawable drawable = new GradientDrawable();
      // Gradient type 1 is radial. Its center is at 20% of the width and 10% of the height, and
      // its radius is 340dp.
      drawable.setGradientType(1);
      drawable.setColors(new int[]{-11561473, -14326805, -15717766});
      drawable.setGradientCenter(0.2F, 0.1F);
      drawable.setGradientRadius(dpToPx(activity, 340.0F));
      drawable.setCornerRadius(dpToPx(activity, cornerRadius));
      return drawable;
   }

   /**
    * Loops because a single read may return fewer bytes than asked for. A length of 0 returns an
    * empty array without reading.
    */
   public static byte[] readExactBytes(InputStream stream, int length) throws IOException {
      byte[] bytes = new byte[length];

      int read;
      for(int offset = 0; offset < length; offset += read) {
         read = stream.read(bytes, offset, length - offset);
         // A negative read means the stream ended early, so the method throws instead of returning
         // a partly filled array.
         if (read < 0) {
            String message = StringConcat.concat(length, "Not enough bytes to read: ");
            throw new IllegalStateException(message);
         }
      }

      return bytes;
   }

   /**
    * Inflates exactly compressedSize bytes of zlib data into an array of uncompressedSize bytes.
    */
   public static byte[] inflateStream(FileInputStream stream, int compressedSize, int uncompressedSize) throws IOException {
      Inflater inflater = new Inflater();

      try {
         // The output array has a fixed size. Inflated bytes beyond uncompressedSize are not
         // written, because each inflate call is limited to the space left.
         byte[] result = new byte[uncompressedSize];
         byte[] buffer = new byte[2048];
         int totalInflated = 0;
         int totalRead = 0;

         // The loop stops when the inflater reports finished or needs a preset dictionary, or once
         // compressedSize bytes have been counted as read.
         while(!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
            int read = stream.read(buffer);
            if (read < 0) {
               StringBuilder builder = new StringBuilder();
               builder.append("Invalid zip data. Stream ended after ");
               builder.append(totalRead);
               builder.append(" bytes. Expected ");
               builder.append(compressedSize);
               builder.append(" bytes");
               String message = builder.toString();
               throw new IllegalStateException(message);
            }

            inflater.setInput(buffer, 0, read);

            int inflated;
            try {
               inflated = inflater.inflate(result, totalInflated, uncompressedSize - totalInflated);
            } catch (DataFormatException e) {
               String message = e.getMessage();
               throw new IllegalStateException(message);
            }

            totalInflated += inflated;
            // totalRead counts whole chunks of up to 2048 bytes, so it may go past compressedSize;
            // the check below then throws.
            totalRead += read;
         }

         // Two checks follow: the byte count must match exactly, and then the stream must be
         // complete. Data that ends without a final block, or that asks for a dictionary, fails
         // the second check.
         if (totalRead != compressedSize) {
            StringBuilder builder = new StringBuilder();
            builder.append("Didn't read enough bytes during decompression. expected=");
            builder.append(compressedSize);
            builder.append(" actual=");
            builder.append(totalRead);
            String message = builder.toString();
            throw new IllegalStateException(message);
         }

         if (inflater.finished()) {
            return result;
         }

         throw new IllegalStateException("Inflater did not finish");
      } finally {
         // Always releases the inflater's native memory, including when one of the checks above
         // throws.
         inflater.end();
      }
   }

   /**
    * Reads length bytes, least significant first. For bytes 1 and 2, the value is 1 + (2 << 8) =
    * 513.
    */
   public static long readLittleEndianLong(InputStream stream, int length) throws IOException {
      byte[] bytes = readExactBytes(stream, length);
      long value = 0L;

      int index;
      for(index = 0; index < length; ++index) {
         // The mask with 255 stops a negative byte from extending its sign into the higher bits.
         value += (long)(bytes[index] & 255) << index * 8;
      }

      return value;
   }

   /**
    * This is the base for the other rounded drawables; the radius is given in dp and converted
    * here.
    */
   public static GradientDrawable createRoundedDrawable(int color, float cornerRadius, Context context) {
      GradientDrawable drawable = new GradientDrawable();
      drawable.setColor(color);
      drawable.setCornerRadius(dpToPx(context, cornerRadius));
      return drawable;
   }

   public static GradientDrawable createVerticalGradientDrawable() {
      // Uses a four-stop top-to-bottom gradient whose last two stops are the same color.
      return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-15985104, -16513524, -16777216, -16777216});
   }

   /**
    * Gives a 14sp bold title with 18dp of space above it, which separates it from the section
    * before.
    */
   public static TextView createSectionTitle(Activity activity, String text) {
      TextView view = createTextView(activity, text, 14.0F, -7697519, true);
      view.setPadding(dpToPx(activity, 4.0F), dpToPx(activity, 18.0F), 0, dpToPx(activity, 2.0F));
      return view;
   }

   public static void dispatchResult(Status status, Object result, PendingCallback callback) {
      // Status codes at or below zero deliver the result. Otherwise the failure is a
      // ResolvableStatusException when a resolution is set and a plain StatusException otherwise.
      if (status.statusCode <= 0) {
         callback.setResult(result);
      } else {
         callback.setFailure(status.resolution != null ? new ResolvableStatusException(status) : new StatusException(status));
      }

   }

   /**
    * Trace.beginSection needs a matching Trace.endSection on the same thread.
    */
   public static void beginTraceSection(String name) {
      // Trace section names are limited to 127 characters
      if (name.length() > 127) {
         name = name.substring(0, 127);
      }

      Trace.beginSection(name);
   }

   /**
    * Does nothing when the activity is finishing, because a dialog cannot be shown on a window
    * that is going away.
    */
   public static void showPremiumDialog(Activity activity, String plan, long expiresAtSeconds) {
      if (!activity.isFinishing()) {
         Dialog dialog = new Dialog(activity);
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         dialog.setCancelable(true);
         FrameLayout root = new FrameLayout(activity);
         LinearLayout card = new LinearLayout(activity);
         card.setOrientation(LinearLayout.VERTICAL);
         card.setGravity(Gravity.CENTER_HORIZONTAL);
         card.setBackground(createRoundedDrawable(-15329245, 26.0F, activity));
         int padding = dpToPx(activity, 24.0F);
         card.setPadding(padding, dpToPx(activity, 28.0F), padding, padding);
         // The card is centered in a full-screen root, with 26dp margins on the left and right.
         FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
         cardParams.leftMargin = dpToPx(activity, 26.0F);
         cardParams.rightMargin = dpToPx(activity, 26.0F);
         root.addView(card, cardParams);
         PremiumBadgeView badge = new PremiumBadgeView(activity);
         int badgeSize = dpToPx(activity, 96.0F);
         card.addView(badge, new LinearLayout.LayoutParams(badgeSize, badgeSize));
         FrameLayout title = createShadowedText(activity, Translations.translate("Premium activé !"), 28.0F);
         LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         titleParams.topMargin = dpToPx(activity, 18.0F);
         card.addView(title, titleParams);
         String validity;
         // An expiry of 0 means a lifetime plan. Any other value is in seconds and is multiplied
         // by 1000 for Date; for example, 90 becomes 90000 ms.
         if (expiresAtSeconds == 0L) {
            validity = Translations.translate("À vie · sans date de fin");
         } else {
            validity = Translations.format("Actif jusqu'au %s", DateFormat.getDateInstance(DateFormat.LONG).format(new Date(expiresAtSeconds * 1000L)));
         }

         Object[] planArguments = new Object[]{LicenseActivity.periodLabel(plan)};
         TextView planView = createTextView(activity, Translations.format("TAP TAP Premium · %s", planArguments) + "\n" + validity, 16.0F, -14289682, true);
         planView.setGravity(Gravity.CENTER);
         planView.setPadding(0, dpToPx(activity, 10.0F), 0, 0);
         card.addView(planView);
         TextView featuresView = createTextView(activity, Translations.translate("Taps illimités · jusqu'à 8 points · 10 ms\nMode humain · appui long · zone aléatoire · arrêt auto"), 13.0F, -7697519, false);
         featuresView.setGravity(Gravity.CENTER);
         featuresView.setLineSpacing(0.0F, 1.25F);
         featuresView.setPadding(0, dpToPx(activity, 12.0F), 0, dpToPx(activity, 20.0F));
         card.addView(featuresView);
         TextView button = createButton(activity, Translations.translate("C'est parti"), true);
         button.setOnClickListener(new DismissClickListener(dialog, 2));
         card.addView(button);
         // Added after the card and matching the root's size, so it is drawn over the card.
         ConfettiView confetti = new ConfettiView(activity);
         root.addView(confetti, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
         dialog.setContentView(root);
         Window window = dialog.getWindow();
         if (window != null) {
            // The transparent background and full-window layout make the dim behind the card, at
            // 0.82, the only backdrop around it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.82F);
         }

         // The card starts hidden, at 85% scale and 30dp lower. After show(), it animates to rest
         // over 380ms, and the overshoot interpolator takes the scale briefly past 1.
         card.setAlpha(0.0F);
         card.setScaleX(0.85F);
         card.setScaleY(0.85F);
         card.setTranslationY(dpToPx(activity, 30.0F));
         dialog.show();
         card.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).translationY(0.0F).setDuration(380L).setInterpolator(new OvershootInterpolator(1.4F)).start();
         // Runs 220ms after the dialog is shown, so it starts once the card's entry animation is
         // under way.
         badge.postDelayed(new RunnableDispatcher(badge, confetti, 16, false), 220L);
      }
   }

   /**
    * The stroke width is in dp and is kept at least one pixel wide.
    */
   public static GradientDrawable createBorderedDrawable(int fillColor, int strokeColor, float strokeWidth, float cornerRadius, Context context) {
      GradientDrawable drawable = createRoundedDrawable(fillColor, cornerRadius, context);
      drawable.setStroke(Math.max(1, dpToPx(context, strokeWidth)), strokeColor);
      return drawable;
   }

   /**
    * Does nothing below API 35.
    */
   public static void applyWindowInsetsPadding(ViewGroup group) {
      if (Build.VERSION.SDK_INT >= 35) {
         // The padding read here is the base padding, passed to the listener so it knows the
         // view's own padding.
         int paddingLeft = group.getPaddingLeft();
         int paddingTop = group.getPaddingTop();
         int paddingRight = group.getPaddingRight();
         int paddingBottom = group.getPaddingBottom();
         group.setOnApplyWindowInsetsListener(new InsetsPaddingListener(paddingLeft, paddingTop, paddingRight, paddingBottom));
         group.setClipToPadding(true);
         group.requestApplyInsets();
      }
   }

   // Returns the index of value, or the bitwise complement of its insertion point
   public static final int binarySearchInt(int size, int value, int[] array) {
      ParcelWriter.requireNotNull(array, "array");
      int high = size - 1;
      int low = 0;

      while(low <= high) {
         // Addition binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift
         // keeps the midpoint correct even if the sum goes past Integer.MAX_VALUE.
         int middle = low + high >>> 1;
         int middleValue = array[middle];
         if (middleValue < value) {
            low = middle + 1;
         } else {
            if (middleValue <= value) {
               return middle;
            }

            high = middle - 1;
         }
      }

      // Example: for array {2, 4, 6} with size 3 and value 5, low ends at 2, so the result is ~2 =
      // -3. Callers recover the insertion point with ~result.
      return ~low;
   }

   /**
    * The size is in sp, and bold picks the bold sans-serif typeface over the normal one.
    */
   public static TextView createTextView(Context context, String text, float textSize, int color, boolean bold) {
      TextView view = new TextView(context);
      view.setText(text);
      view.setTextSize(textSize);
      view.setTextColor(color);
      Typeface typeface;
      if (bold) {
         typeface = Typeface.create("sans-serif", Typeface.BOLD);
      } else {
         typeface = Typeface.create("sans-serif", Typeface.NORMAL);
      }

      view.setTypeface(typeface);
      return view;
   }

   // Returns the index of value, or the bitwise complement of its insertion point
   public static final int binarySearchLong(long[] array, int size, long value) {
      ParcelWriter.requireNotNull(array, "array");
      int high = size - 1;
      int low = 0;

      while(low <= high) {
         // As in binarySearchInt, the unsigned shift gives an overflow-free midpoint. Only the
         // first size elements are searched, and they must be sorted in ascending order.
         int middle = low + high >>> 1;
         long middleValue = array[middle];
         if (middleValue < value) {
            low = middle + 1;
         } else {
            if (middleValue <= value) {
               return middle;
            }

            high = middle - 1;
         }
      }

      return ~low;
   }

   /**
    * Builds a 48dp-tall bar. A 40dp back button sits at the start edge, centered vertically
    * (gravity 8388627), and the shadowed title is centered across the whole bar.
    */
   public static FrameLayout createHeaderBar(Activity activity) {
      FrameLayout header = new FrameLayout(activity);
      FrameLayout backButton = new FrameLayout(activity);
      backButton.setBackground(createBorderedDrawable(-15394266, 872415231, 1.0F, 20.0F, activity));
      int padding = dpToPx(activity, 9.0F);
      backButton.setPadding(padding, padding, padding, padding);
      backButton.addView(new CrownIcon(activity, 7, Color.WHITE), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      backButton.setContentDescription(Translations.translate("Retour"));
      backButton.setOnClickListener(new ClickHandler(activity, 1));
      header.addView(backButton, new FrameLayout.LayoutParams(dpToPx(activity, 40.0F), dpToPx(activity, 40.0F), 8388627));
      header.addView(createShadowedText(activity, "TAP TAP", 22.0F), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
      header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(activity, 48.0F)));
      return header;
   }

   /**
    * Builds a centered 14sp bold link that opens on tap, with 10dp of vertical padding to make it
    * easier to hit.
    */
   public static TextView createTutorialLink(Activity activity) {
      TextView view = createTextView(activity, Translations.translate("▶ Voir le tuto vidéo"), 14.0F, -14289682, true);
      view.setGravity(Gravity.CENTER);
      view.setPadding(dpToPx(activity, 6.0F), dpToPx(activity, 10.0F), dpToPx(activity, 6.0F), dpToPx(activity, 10.0F));
      view.setOnClickListener(new ClickHandler(activity, 0));
      return view;
   }

   /**
    * Gives the field a rounded background whose stroke pulses between 1.5dp and 2.5dp.
    */
   public static void animateInputBorder(EditText text) {
      Context context = text.getContext();
      int backgroundColor = -15329245;
      GradientDrawable drawable = createRoundedDrawable(backgroundColor, 14.0F, context);
      int minStroke = dpToPx(context, 1.5F);
      int maxStroke = dpToPx(context, 2.5F);
      // The stroke starts at full width, so the border is visible even when no animation runs.
      drawable.setStroke(maxStroke, -13665281);
      text.setBackground(drawable);
      // From API 26, the pulse is skipped when the system has animators turned off; the border
      // then stays at full width.
      if (Build.VERSION.SDK_INT < 26 || ValueAnimator.areAnimatorsEnabled()) {
         float[] range = new float[]{0.0F, 1.0F};
         ValueAnimator animator = ValueAnimator.ofFloat(range);
         animator.setDuration(1300L);
         // Repeat mode 2 is reverse and a count of -1 is infinite, so the 0-to-1 value goes back
         // and forth every 1300ms until stopped.
         animator.setRepeatMode(2);
         animator.setRepeatCount(-1);
         animator.setInterpolator(new AccelerateDecelerateInterpolator());
         animator.addUpdateListener(new BorderPulseListener(drawable, minStroke, maxStroke));
         text.addOnAttachStateChangeListener(new AnimatorAttachListener(animator, 2));
         // The animator starts here only if the field is already attached to a window.
         if (text.isAttachedToWindow()) {
            animator.start();
         }

      }
   }

   /**
    * Writes the low length bytes of value, least significant first. For example, 513 with length 2
    * gives bytes 1 and 2; higher bits are dropped.
    */
   public static void writeLongLittleEndian(ByteArrayOutputStream stream, long value, int length) throws IOException {
      byte[] bytes = new byte[length];

      for(int index = 0; index < length; ++index) {
         bytes[index] = (byte)(value >> index * 8 & 255L);
      }

      stream.write(bytes);
   }

   public static void writeShortLittleEndian(ByteArrayOutputStream stream, int value) throws IOException {
      // Only the low 16 bits are kept. For example, 65537 is written as bytes 1 and 0.
      writeLongLittleEndian(stream, value, 2);
   }

   /**
    * Returns dividend / divisor rounded toward positive infinity. The mode is fixed to CEILING, so
    * only that branch of the switch runs.
    */
   public static int divideCeiling(int dividend, int divisor) {
      RoundingMode mode = RoundingMode.CEILING;
      if (divisor != 0) {
         int quotient = dividend / divisor;
         int remainder = dividend - divisor * quotient;
         if (remainder != 0) {
            // Gives 1 when the operands have the same sign and -1 otherwise, which is the sign of
            // the exact quotient.
            int signum = (dividend ^ divisor) >> 31 | 1;
            int halfDifference;
            switch(mode) {
            case UNNECESSARY:
               throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            case DOWN:
               return quotient;
            case FLOOR:
               if (signum >= 0) {
                  return quotient;
               }
            case UP:
               break;
            case CEILING:
               // Java division truncates toward zero. That already gives the ceiling for negative
               // quotients: -7 / 2 gives -3.
               if (signum <= 0) {
                  return quotient;
               }
               break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
               halfDifference = Math.abs(remainder);
               halfDifference -= Math.abs(divisor) - halfDifference;
               if (halfDifference == 0) {
                  return quotient;
               } else if (halfDifference <= 0) {
                  return quotient;
               }
               break;
            default:
               throw new AssertionError();
            }

            // For a positive inexact quotient, one is added: 7 / 2 truncates to 3 and becomes 4.
            quotient += signum;
         }

         return quotient;
      } else {
         throw new ArithmeticException("/ by zero");
      }
   }

   /**
    * Builds a full-width 17sp bold white label. The primary flag picks one of two background
    * colors; both have 12dp corners.
    */
   public static TextView createButton(Context context, String text, boolean primary) {
      TextView view = createTextView(context, text, 17.0F, Color.WHITE, true);
      view.setGravity(Gravity.CENTER);
      view.setPadding(dpToPx(context, 16.0F), dpToPx(context, 15.0F), dpToPx(context, 16.0F), dpToPx(context, 15.0F));
      GradientDrawable background;
      if (primary) {
         background = createRoundedDrawable(-119723, 12.0F, context);
      } else {
         background = createRoundedDrawable(-13684672, 12.0F, context);
      }

      view.setBackground(background);
      view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return view;
   }

   /**
    * Adds up the element hash codes, counting null as 0. The sum ignores order and wraps on int
    * overflow.
    */
   public static int hashCodeOfIterable(ElementCollection collection) {
      Iterator iterator = collection.iterator();

      int hash;
      Object element;
      for(hash = 0; iterator.hasNext(); hash += element != null ? element.hashCode() : 0) {
         element = iterator.next();
      }

      return hash;
   }

   /**
    * A valid index satisfies 0 <= index < size. A non-negative index checked against a negative
    * size is rejected as an argument error, not an index error.
    */
   public static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         String message;
         if (index >= 0) {
            if (size < 0) {
               message = StringConcat.concat(size, "negative size: ");
               throw new IllegalArgumentException(message);
            }

            message = Messages.format("%s (%s) must be less than size (%s)", "index", index, size);
         } else {
            message = Messages.format("%s (%s) must not be negative", "index", index);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   // Decodes one item of canonical CBOR; I/O and runtime failures are wrapped
   public static final Value decodeCborItem(CborReader reader) throws CborDecodeException {
      CborHeader header;
      try {
         header = reader.peekHeader();
      } catch (IOException e) {
         throw new CborDecodeException(e);
      }

      // A null header is treated as empty input.
      if (header == null) {
         throw new CborDecodeException("Parser being asked to parse an empty input stream");
      }

      try {
         byte majorType = header.majorType;
         byte additionalInfo = header.additionalInfo;
         // Each branch checks the header's major-type byte. The declared length of an array or map
         // is checked before any storage is allocated.
         if (majorType == -128) {
            long length = reader.readArrayLength();
            // Counts above 1000 are rejected before the array is allocated, which limits how much
            // memory a single header can request.
            if (length <= 1000L) {
               checkCanonicalInteger(additionalInfo, length);
               Value[] items = new Value[(int)length];

               for(int index = 0; index < length; ++index) {
                  items[index] = decodeCborItem(reader);
               }

               return new ArrayValue(ReadOnlyList.copyOf(items));
            } else {
               throw new CborDecodeException("Parser being asked to read a large CBOR array");
            }
         } else if (majorType == -96) {
            long count = reader.readMapLength();
            if (count <= 1000L) {
               checkCanonicalInteger(additionalInfo, count);
               int size = (int)count;
               TaggedPair[] entries = new TaggedPair[size];
               Value previousKey = null;

               for(int index = 0; index < count; ++index) {
                  Value key = decodeCborItem(reader);
                  // Canonical maps need keys in strictly ascending order. Both a smaller key and
                  // an equal key are rejected here, before the value is read.
                  if (previousKey != null && key.compareTo(previousKey) <= 0) {
                     String previousText = previousKey.toString();
                     String currentText = key.toString();
                     StringBuilder builder = new StringBuilder();
                     builder.append("Keys in CBOR Map not in strictly ascending natural order:\nPrevious key: ");
                     builder.append(previousText);
                     builder.append("\nCurrent key: ");
                     builder.append(currentText);
                     String message = builder.toString();
                     throw new CborCanonicalException(message);
                  }

                  Value entryValue = decodeCborItem(reader);
                  entries[index] = new TaggedPair(key, entryValue, 17, false);
                  previousKey = key;
               }

               // Entries are copied into a sorted map, which again rejects duplicate keys, before
               // being frozen into the map value.
               TreeMap map = new TreeMap<>();

               for(int index = 0; index < size; ++index) {
                  TaggedPair entry = entries[index];
                  Value key = (Value)entry.first;
                  if (map.containsKey(key)) {
                     throw new CborCanonicalException("Attempted to add duplicate key to canonical CBOR Map.");
                  }

                  Value mapKey = (Value)entry.first;
                  Value mapValue = (Value)entry.second;
                  map.put(mapKey, mapValue);
               }

               BackingMap backingMap = BackingMap.copyOf(map);
               return new MapValue(backingMap);
            } else {
               throw new CborDecodeException("Parser being asked to read a large CBOR map");
            }
         } else if (majorType == -64) {
            throw new CborDecodeException("Tags are currently unsupported");
         } else if (majorType == -32) {
            return new BooleanValue(reader.readBoolean());
         } else if (majorType == 0 || majorType == 32) {
            long value = reader.readInteger();
            long magnitude;
            // A negative encoding stores -1 - n, so ~value gives back n. For example, -25 becomes
            // 24, which is then checked against the additional info.
            if (value > 0L) {
               magnitude = value;
            } else {
               magnitude = ~value;
            }

            checkCanonicalInteger(additionalInfo, magnitude);
            return new IntegerValue(value);
         } else if (majorType == 64) {
            // Byte strings and text strings both confirm the major type before reading the
            // payload. Their byte length is what gets the canonical check.
            reader.expectMajorType((byte)64);
            byte[] bytes = reader.readByteArray();
            int length = bytes.length;
            checkCanonicalInteger(additionalInfo, length);
            return new ByteStringValue(ByteString.copyOf(bytes, length));
         } else if (majorType == 96) {
            reader.expectMajorType((byte)96);
            byte[] bytes = reader.readByteArray();
            // The text is decoded as UTF-8, and its length check uses the byte count, not the
            // character count.
            Charset charset = StandardCharsets.UTF_8;
            String text = new String(bytes, charset);
            checkCanonicalInteger(additionalInfo, bytes.length);
            return new TextStringValue(text);
         } else {
            // The shift and mask pull the three-bit major type out of the header byte for the
            // error message.
            throw new CborDecodeException("Unidentifiable major type: " + (majorType >> 5 & 7));
         }
      } catch (IOException | RuntimeException e) {
         throw new CborDecodeException(e);
      }
   }

   // Rejects integers that were encoded with more additional bytes than needed
   public static final void checkCanonicalInteger(byte additionalInfo, long value) throws CborCanonicalException {
      switch(additionalInfo) {
      case 24:
         if (value < 24L) {
            throw new CborCanonicalException("Integer value " + value + " after add info could have been represented in 0 additional bytes, but used 1");
         }
         break;
      case 25:
         if (value < 256L) {
            throw new CborCanonicalException("Integer value " + value + " after add info could have been represented in 0-1 additional bytes, but used 2");
         }
         break;
      case 26:
         if (value < 65536L) {
            throw new CborCanonicalException("Integer value " + value + " after add info could have been represented in 0-2 additional bytes, but used 4");
         }
         break;
      case 27:
         if (value < 4294967296L) {
            throw new CborCanonicalException("Integer value " + value + " after add info could have been represented in 0-4 additional bytes, but used 8");
         }
         break;
      default:
         break;
      }

   }

   public static void checkArgument(String errorMessage, boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException(errorMessage);
      }
   }

   /**
    * Requires 0 <= start <= end <= size. For start 3, end 2 and size 5, both positions are in
    * range, so the message reports that end is less than start.
    */
   public static void checkRangeIndexes(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         String message;
         // A start that is out of range is reported first. An end that is out of range is reported
         // next, and the order problem only after both are in range.
         if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
               message = Messages.format("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(end), Integer.valueOf(start)});
            } else {
               message = badPositionIndex(end, size, "end index");
            }
         } else {
            message = badPositionIndex(start, size, "start index");
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   public static void checkArgumentNoMessage(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Returns a message instead of throwing, so callers can pick the exception type. A non-negative
    * index with a negative size throws at once.
    */
   public static String badPositionIndex(int index, int size, String description) {
      if (index < 0) {
         Object[] arguments = new Object[]{description, Integer.valueOf(index)};
         return Messages.format("%s (%s) must not be negative", arguments);
      } else if (size >= 0) {
         Object[] arguments = new Object[]{description, Integer.valueOf(index), Integer.valueOf(size)};
         return Messages.format("%s (%s) must not be greater than size (%s)", arguments);
      } else {
         throw new IllegalArgumentException(StringConcat.concat(size, "negative size: "));
      }
   }

   /**
    * A thread with no Looper has myLooper() null. It never matches the handler's looper, and the
    * message shows a placeholder instead of a thread name.
    */
   public static void checkOnLooperThread(Handler handler) {
      Looper currentLooper = Looper.myLooper();
      Looper handlerLooper = handler.getLooper();
      if (currentLooper != handlerLooper) {
         String currentThreadName;
         if (currentLooper != null) {
            currentThreadName = currentLooper.getThread().getName();
         } else {
            currentThreadName = "null current looper";
         }

         StringBuilder builder = new StringBuilder();
         builder.append("Must be called on ");
         builder.append(handler.getLooper().getThread().getName());
         builder.append(" thread, but got ");
         builder.append(currentThreadName);
         builder.append(".");
         String message = builder.toString();
         throw new IllegalStateException(message);
      }
   }

   public static void checkNotEmpty(String string) {
      if (TextUtils.isEmpty(string)) {
         throw new IllegalArgumentException("Given String is empty or null");
      }
   }

   public static void checkNotEmptyWithMessage(String string, String errorMessage) {
      if (TextUtils.isEmpty(string)) {
         throw new IllegalArgumentException(errorMessage);
      }
   }

   public static void checkNotNull(Object reference) {
      if (reference == null) {
         throw new NullPointerException("null reference");
      }
   }

   public static void checkNotNullWithMessage(Object reference, String errorMessage) {
      if (reference == null) {
         throw new NullPointerException(errorMessage);
      }
   }

   public static void checkState(String errorMessage, boolean expression) {
      if (!expression) {
         throw new IllegalStateException(errorMessage);
      }
   }

   /**
    * Compresses at level 1, the fastest setting.
    */
   public static byte[] deflate(byte[] data) throws IOException {
      Deflater deflater = new Deflater(1);
      ByteArrayOutputStream output = new ByteArrayOutputStream();

      // try-with-resources closes the stream before the finally block runs. Closing writes the
      // last compressed block, so the output is complete before deflater.end() frees the native
      // state.
      try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(output, deflater)) {
         deflaterStream.write(data);
      } finally {
         // A caller-supplied Deflater is not released when the stream closes, so it is ended here.
         deflater.end();
      }

      return output.toByteArray();
   }

   public static final FailureResult wrapException(Throwable exception) {
      ParcelWriter.requireNotNull(exception, "exception");
      return new FailureResult(exception);
   }

   public static byte[] base64Decode(String encoded) {
      // Uses the same flags as base64Encode, so strings from that method decode back to the
      // original bytes. A null string returns null.
      return encoded == null ? null : Base64.decode(encoded, 11);
   }

   /**
    * Rebuilds an object from bytes made by Parcel.marshall.
    */
   public static ParcelableModel unmarshallParcelable(byte[] bytes, Parcelable.Creator creator) {
      checkNotNull(creator);
      Parcel parcel = Parcel.obtain();
      parcel.unmarshall(bytes, 0, bytes.length);
      // unmarshall leaves the read position at the end of the data, so it is moved back to 0
      // before the creator reads.
      parcel.setDataPosition(0);
      ParcelableModel result = (ParcelableModel)creator.createFromParcel(parcel);
      // The Parcel is returned to the pool once the object has been built from it.
      parcel.recycle();
      return result;
   }

   public ApiClient buildClientWithCallbacks(Context context, Looper looper, ClientConfig config, Object options, ConnectionCallbacksListener callbacks, ConnectionFailureListener failureListener) {
      // Passes the callback and failure listeners on as plain ConnectionListener values. The call
      // therefore only works in a subclass that overrides buildClient.
      return this.buildClient(context, looper, config, options, (ConnectionListener)callbacks, (ConnectionListener)failureListener);
   }

   public ApiClient buildClient(Context context, Looper looper, ClientConfig config, Object options, ConnectionListener callbacks, ConnectionListener failureListener) {
      throw new UnsupportedOperationException("buildClient must be implemented");
   }

   public abstract View findViewById(int id);

   public abstract boolean isAvailable();

   /**
    * The remaining abstract members are instance methods that subclasses supply. None of the
    * static helpers here calls them.
    */
   public abstract void onRangeChanged(WaitNode node, WaitNode next);

   public abstract void onThreadChanged(WaitNode node, Thread thread);

   public abstract boolean handleRequest(FutureState state, ListenerNode listener);

   public abstract boolean handleEvent(FutureState state, Object expected, Object update);

   public abstract boolean handleUpdate(FutureState state, WaitNode expected, WaitNode update);
}
