/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a kind code and
 * two untyped references, and run() switches on the kind and casts target and payload to whatever
 * that branch expects, so a mismatch fails only when the branch runs. Several kinds form two-step
 * chains: a kind that does blocking work (account call, key activation, recovery request) posts a
 * new dispatcher of a UI kind through runOnUiThread, giving it itself or its own target as the new
 * target. Other kinds drive license and setup screens, a celebration animation, and Google Play
 * services connection, sign-in and task-result delivery. Any throwable from a branch is rethrown
 * unchanged.
 */
package unnamed;

import android.accessibilityservice.GestureDescription;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.pritanor.taptap.AccountActivity;
import com.pritanor.taptap.LicenseActivity;
import com.pritanor.taptap.SetupActivity;
import com.pritanor.taptap.TapService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** Runnable whose action is selected by {@link #kind}. */
public final class RunnableDispatcher implements Runnable {
    /**
     * Branch code read by run(). Kinds 0 to 23 have their own cases, and any other value falls to
     * the default, which hands a task's result value to a consumer.
     */
    public final int kind;
    /**
     * Meaning depends on kind. For the second half of a chain, it is the dispatcher or handler
     * that posted it, so that branch can reach the activity through it.
     */
    public final Object target;
    public final Object payload;

    /**
     * The argument order here is target first; the other constructor takes payload first.
     */
    public RunnableDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same three fields as the other constructor, with payload given first. The boolean
     * is never read; it only gives this overload a different signature.
     */
    public RunnableDispatcher(Object payload, Object target, int kind, boolean swapped) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    // UI-thread half of kind 1. target is the kind-1 dispatcher that posted this
                    // one, so its target is the activity and its payload the request. The loading
                    // flag is cleared even when the activity is finishing, but in that case the
                    // response is not delivered.
                    RunnableDispatcher outer = (RunnableDispatcher) this.target;
                    AccountActivity accountActivity = (AccountActivity) outer.target;
                    accountActivity.loading = false;
                    if (!accountActivity.isFinishing()) {
                        ((AuthRequest) outer.payload).onResponse((JsonParser) this.payload);
                    }
                    return;
                case 1:
                    // The request call blocks on whichever thread runs this dispatcher. Its result
                    // goes to the UI thread as kind 0, with this dispatcher as target so that kind
                    // 0 can reach both the activity and the request.
                    JsonParser response = ((AuthRequest) this.payload).call();
                    RunnableDispatcher continuation = new RunnableDispatcher(this, response, 0);
                    ((AccountActivity) this.target).runOnUiThread(continuation);
                    return;
                case 2:
                    // Acts only while the presenter's view is attached to a window (non-null
                    // window token). A ready presentation becomes pendingTarget directly. A
                    // not-ready one is shown and recorded only when its pending field is set. task
                    // is cleared whether or not the view was attached.
                    MenuPresenter menuPresenter = (MenuPresenter) this.target;
                    MenuModel menu = menuPresenter.menu;
                    View view = menuPresenter.view;
                    if (view != null && view.getWindowToken() != null) {
                        Presentation presentation = (Presentation) this.payload;
                        if (!presentation.isReady()) {
                            if (presentation.pending != null) {
                                presentation.show(0, 0, false, false);
                                menuPresenter.pendingTarget = presentation;
                            }
                        } else {
                            menuPresenter.pendingTarget = presentation;
                        }
                    }
                    menuPresenter.task = null;
                    return;
                case 3:
                    // The payload's target is the gesture request; when it is null, the typeface
                    // in target is not applied.
                    GestureRequest gestureRequest = (GestureRequest) ((ActionHandler) this.payload).target;
                    if (gestureRequest != null) {
                        gestureRequest.apply((Typeface) this.target);
                    }
                    return;
                case 4:
                    // Asks the license API for a Stripe checkout page for the chosen plan
                    Activity activity = (Activity) this.payload;
                    // This default text is what the UI gets when the reply has no acceptable url.
                    // It is swapped for the connection-error text only when an exception is
                    // thrown.
                    String message = Translations.translate("Paiement indisponible, réessaie dans un instant");
                    Object checkoutUrl = null;
                    HttpURLConnection httpURLConnection = null;
                    try {
                        httpURLConnection = (HttpURLConnection) new URL(LicenseManager.API_URL).openConnection();
                        // Waits up to 10 s to connect and 15 s for each read before the call fails
                        // into the catch below.
                        httpURLConnection.setConnectTimeout(10000);
                        httpURLConnection.setReadTimeout(15000);
                        httpURLConnection.setRequestMethod("POST");
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.setRequestProperty("Content-Type", "application/json");
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        String accountEmail = LicenseManager.getAccountEmail(activity);
                        // Builds the JSON body by concatenation from the action, the plan in
                        // target and the current language. The account e-mail, with backslashes
                        // and double quotes removed, is added only when one is known.
                        outputStream.write(("{\"action\":\"checkout\",\"plan\":\"" + ((String) this.target) + "\",\"lang\":\"" + Translations.currentLanguage + "\"" + (accountEmail != null ? ",\"email\":\"" + accountEmail.replace("\\", "").replace("\"", "") + "\"" : "") + "}").getBytes(StandardCharsets.UTF_8));
                        outputStream.close();
                        // Statuses of 400 and above read the error stream, so an error body is
                        // still parsed. When that stream is null, the loop below does not run and
                        // the body is empty.
                        InputStream inputStream = httpURLConnection.getResponseCode() < 400 ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        while (inputStream != null) {
                            int read = inputStream.read(buffer);
                            // Reading stops at end of stream or once 20000 or more bytes are
                            // buffered. The size is checked before each write, so one extra chunk
                            // can still be added: 19000 buffered plus a 4096-byte read gives
                            // 23096.
                            if (read <= 0 || byteArrayOutputStream.size() >= 20000) {
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                        String url = JsonParser.getString(JsonParser.parseObject(new String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8)), "url");
                        // Only a url starting with the checkout host prefix is kept. A missing key
                        // or any other value leaves checkoutUrl null.
                        if (url != null && url.startsWith("https://checkout.stripe.com/")) {
                            checkoutUrl = url;
                        }
                    } catch (Exception unused) {
                        message = Translations.translate("Pas de connexion, réessaie");
                    } finally {
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                    }
                    // Reached after success and after any caught exception, once the connection is
                    // disconnected. The UI task receives either a url with the default message, or
                    // null with one of the two messages.
                    activity.runOnUiThread(new LicenseTask(this, checkoutUrl, message, 0));
                    return;
                case 5:
                    // UI half of kind 6. target is the kind-6 dispatcher, whose target is the
                    // activity. Status is refreshed before the outcome is shown, and on success
                    // the key field is emptied.
                    RunnableDispatcher runnableDispatcher2 = (RunnableDispatcher) this.target;
                    int i = LicenseActivity.INITIAL_STATE;
                    LicenseActivity licenseActivity = (LicenseActivity) runnableDispatcher2.target;
                    licenseActivity.refreshStatus();
                    JsonParser jsonParser = (JsonParser) this.payload;
                    if (jsonParser.isOk()) {
                        licenseActivity.showMessage(Translations.translate("Premium activé ✓"), false);
                        licenseActivity.keyInput.setText("");
                        licenseActivity.showPremiumDetails();
                    } else if ("device_limit".equals(jsonParser.getCode())) {
                        // The devices entry is passed on only when it is a List; when it is absent
                        // or of another type, the swap view gets null.
                        Object obj3 = ((Map) jsonParser.source).get("devices");
                        LicenseActivity.showSwapDevices(licenseActivity, obj3 instanceof List ? (List) obj3 : null);
                    } else if ("install_replaced".equals(jsonParser.getCode())) {
                        LicenseActivity.showReplacedNotice(licenseActivity);
                    } else {
                        licenseActivity.showMessage(LicenseActivity.errorMessage(jsonParser), true);
                    }
                    return;
                case 6:
                    // Activation runs on the calling thread with the key text from payload. Its
                    // result goes to the UI thread as kind 5, with this dispatcher as target.
                    LicenseActivity licenseActivity2 = (LicenseActivity) this.target;
                    JsonParser activateKey = LicenseManager.activateKey(licenseActivity2, (String) this.payload);
                    RunnableDispatcher runnableDispatcher4 = new RunnableDispatcher(this, activateKey, 5);
                    int i2 = LicenseActivity.INITIAL_STATE;
                    licenseActivity2.runOnUiThread(runnableDispatcher4);
                    return;
                case 7:
                    // Outcome of a license check on the task's activity. A null result prompts for
                    // a key instead of reporting an error. On success, premium details are shown
                    // only when the task was not forced. The device_limit, install_replaced and
                    // other error codes are handled as in kind 5.
                    LicenseCheckTask licenseCheckTask = (LicenseCheckTask) this.target;
                    LicenseActivity licenseActivity3 = licenseCheckTask.activity;
                    int i3 = LicenseActivity.INITIAL_STATE;
                    licenseActivity3.refreshStatus();
                    JsonParser jsonParser2 = (JsonParser) this.payload;
                    if (jsonParser2 == null) {
                        licenseActivity3.showMessage(Translations.translate("Entre ta clé ci-dessous."), true);
                        return;
                    } else if (jsonParser2.isOk()) {
                        licenseActivity3.showMessage(Translations.translate("Droits à jour ✓"), false);
                        if (!licenseCheckTask.force) {
                            licenseActivity3.showPremiumDetails();
                            return;
                        }
                        return;
                    } else if ("device_limit".equals(jsonParser2.getCode())) {
                        Object obj4 = ((Map) jsonParser2.source).get("devices");
                        LicenseActivity.showSwapDevices(licenseActivity3, obj4 instanceof List ? (List) obj4 : null);
                        return;
                    } else if ("install_replaced".equals(jsonParser2.getCode())) {
                        LicenseActivity.showReplacedNotice(licenseActivity3);
                        return;
                    } else {
                        licenseActivity3.showMessage(LicenseActivity.errorMessage(jsonParser2), true);
                        return;
                    }
                case 8:
                    // Outcome of a device-swap request. On success, the value Hashing.hash gives
                    // for the key and the current time in milliseconds are saved under
                    // swap_pending_key and swap_pending_at. The swap list is then emptied and the
                    // address returned in sent_to is shown. On failure, only the mapped error text
                    // is shown.
                    JsonParser jsonParser3 = (JsonParser) this.payload;
                    if (jsonParser3.isOk()) {
                        LicenseActivity licenseActivity4 = (LicenseActivity) ((LicenseTask) this.target).target;
                        String str = (String) ((LicenseTask) this.target).data;
                        PrefsStore prefs = LicenseManager.getPrefs(licenseActivity4);
                        // The key is stored in its display form (it is activated again once the
                        // swap is confirmed), together with the time the swap e-mail was requested.
                        prefs.putString("swap_pending_key", Hashing.hash(str));
                        prefs.putLong("swap_pending_at", System.currentTimeMillis());
                        ((LicenseActivity) ((LicenseTask) this.target).target).swapContainer.removeAllViews();
                        ((LicenseActivity) ((LicenseTask) this.target).target).showMessage(Translations.format("E-mail envoyé à %s. Ouvre le lien, confirme, puis touche « Vérifier mes droits ».", JsonParser.getString((Map) jsonParser3.source, "sent_to")), false);
                        return;
                    }
                    ((LicenseActivity) ((LicenseTask) this.target).target).showMessage(LicenseActivity.errorMessage(jsonParser3), true);
                    return;
                case 9:
                    // Recovery result. The success text deliberately does not say whether a
                    // license exists for the address. A failure shows the mapped error instead.
                    JsonParser jsonParser4 = (JsonParser) this.payload;
                    if (jsonParser4.isOk()) {
                        LicenseActivity licenseActivity5 = (LicenseActivity) ((ClickHandler) this.target).target;
                        String recoverMessage = Translations.translate("Si une licence est liée à cette adresse, un e-mail vient d'être envoyé.");
                        int i4 = LicenseActivity.INITIAL_STATE;
                        licenseActivity5.showMessage(recoverMessage, false);
                        return;
                    }
                    ((LicenseActivity) ((ClickHandler) this.target).target).showMessage(LicenseActivity.errorMessage(jsonParser4), true);
                    return;
                case 10:
                    RefreshLog endpoint = LicenseManager.lastRefresh;
                    // The recovery request runs on the calling thread; its result is posted to the
                    // UI thread as kind 9, whose target is the same ClickHandler.
                    JsonParser postJson = LicenseManager.postJson(JsonParser.toJsonObject("action", "recover_request", "email", (String) this.payload));
                    RunnableDispatcher runnableDispatcher6 = new RunnableDispatcher(this.target, postJson, 9);
                    int i5 = LicenseActivity.INITIAL_STATE;
                    ((LicenseActivity) ((ClickHandler) this.target).target).runOnUiThread(runnableDispatcher6);
                    return;
                case 11:
                    ((Runnable) this.payload).run();
                    ((LicenseActivity) this.target).busy = false;
                    return;
                case 12:
                    try {
                        // Fetches promotions on the calling thread. The raw reply and its fetch
                        // time are cached in the taptap_promos preferences, and the follow-up task
                        // runs on this same thread, only when the parsed reply holds a promos
                        // list. A null reply, another shape or any exception leaves the cache as
                        // it was.
                        String reply = PromoUtils.postLicenseRequest("{\"action\":\"promos\",\"lang\":\"" + Translations.currentLanguage + "\"}");
                        if (reply != null) {
                            Object promos = JsonParser.parseObject(reply).get("promos");
                            if (promos instanceof List) {
                                ((Context) this.payload).getSharedPreferences("taptap_promos", Context.MODE_PRIVATE).edit().putString("json", reply).putLong("fetched_at", System.currentTimeMillis()).apply();
                                ((ActivityTask) this.target).run();
                            }
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    } finally {
                        // Runs on every exit, including the returns above and the swallowed
                        // exception, so promoLoaded is reset even after a failed fetch.
                        PromoUtils.promoLoaded = false;
                    }
                case 13:
                    // Sets the bitmap from payload on the image view held by the LicenseTask
                    // target, then makes the view visible.
                    LicenseTask imageTask = (LicenseTask) this.target;
                    ((ImageView) imageTask.target).setImageBitmap((Bitmap) this.payload);
                    ((ImageView) imageTask.target).setVisibility(View.VISIBLE);
                    return;
                case 14:
                    ((PendingResultDispatcher) this.payload).onResult(this.target);
                    return;
                case 15:
                    SetupActivity setupActivity = (SetupActivity) this.target;
                    // Does nothing once the setup test has stopped running.
                    if (setupActivity.testRunning) {
                        int[] location = new int[2];
                        setupActivity.testZone.getLocationOnScreen(location);
                        // The tap point is the centre of the test zone in screen coordinates. A
                        // zone at (100, 400) measuring 200 by 80 gives (200, 440).
                        float tapX = ((float) location[0]) + (((float) setupActivity.testZone.getWidth()) / 2.0f);
                        float tapY = ((float) location[1]) + (((float) setupActivity.testZone.getHeight()) / 2.0f);
                        ResultBox resultBox = new ResultBox();
                        ActionRunnable onGestureDone = new ActionRunnable(this, 13);
                        TapService tapService = (TapService) this.payload;
                        boolean dispatched;
                        // When dispatch is blocked, or dispatchGesture returns false or throws,
                        // the service is set idle again and the timeout task runs right away on
                        // this thread.
                        if (tapService.isDispatchBlocked()) {
                            dispatched = false;
                        } else {
                            Path path = new Path();
                            path.moveTo(tapX, tapY);
                            // A one-point path with a single 30 ms stroke makes a tap. The service
                            // is marked not idle before dispatch, and that is undone on every
                            // failed path.
                            GestureDescription tap = new GestureDescription.Builder().addStroke(new GestureDescription.StrokeDescription(path, 0, 30)).build();
                            tapService.setIdle(false);
                            try {
                                // Completion is reported through GestureCallback on the service's
                                // main handler, together with the result box and an ActionRunnable
                                // built from this dispatcher.
                                dispatched = tapService.dispatchGesture(tap, new GestureCallback(tapService, resultBox, onGestureDone), tapService.mainHandler);
                                if (!dispatched) {
                                    tapService.setIdle(true);
                                }
                            } catch (RuntimeException ignored) {
                                tapService.setIdle(true);
                                dispatched = false;
                            }
                        }
                        if (!dispatched) {
                            setupActivity.timeoutTask.run();
                            return;
                        }
                        return;
                    }
                    return;
                case 16:
                    // Premium celebration. Three animators drive the badge through AnimationStep
                    // modes 0, 1 and 2: pop runs 520 ms with an overshoot, ring runs 360 ms and
                    // shine runs 700 ms. Only pop is started here; ring and shine are handed to
                    // the AnimatorChain listener on pop.
                    View pulseView = (PremiumBadgeView) this.payload;
                    ValueAnimator pop = ValueAnimator.ofFloat(0.0f, 1.0f);
                    pop.setDuration(520);
                    pop.setInterpolator(new OvershootInterpolator(2.2f));
                    pop.addUpdateListener(new AnimationStep(pulseView, 0));
                    ValueAnimator ring = ValueAnimator.ofFloat(0.0f, 1.0f);
                    ring.setDuration(360);
                    ring.setInterpolator(new DecelerateInterpolator());
                    ring.addUpdateListener(new AnimationStep(pulseView, 1));
                    ValueAnimator shine = ValueAnimator.ofFloat(0.0f, 1.0f);
                    shine.setDuration(700);
                    shine.addUpdateListener(new AnimationStep(pulseView, 2));
                    pop.addListener(new AnimatorChain(ring, shine));
                    pop.start();
                    ConfettiView confettiView = (ConfettiView) this.target;
                    Random random = new Random();
                    float width = (float) confettiView.getWidth();
                    float height = (float) confettiView.getHeight();
                    float density = confettiView.getResources().getDisplayMetrics().density;
                    // Particle colours are picked uniformly from these four ARGB ints by
                    // nextInt(4).
                    int[] colors = {-119723, -14289682, -1, -10742};
                    // Writes indices 0 to 89, so every particle array on the view must hold at
                    // least 90 entries. All particles start at the horizontal centre, 36% of the
                    // way down.
                    for (int particle = 0; particle < 90; particle++) {
                        confettiView.startX[particle] = width / 2.0f;
                        confettiView.startY[particle] = 0.36f * height;
                        // The angle spans -165 to -15 degrees, that is -90 plus or minus 75. Since
                        // sin(-90 degrees) is -1, the middle of the spread has negative y, which
                        // points up on screen.
                        double radians = Math.toRadians(random.nextFloat() * 150.0f - 75.0f + -90.0f);
                        // Speed is 380 to 1000 times density. Rotation speed is ±360, and size is
                        // 5 to 11 times density.
                        float speed = (random.nextFloat() * 620.0f + 380.0f) * density;
                        confettiView.speedX[particle] = (float) Math.cos(radians) * speed;
                        confettiView.speedY[particle] = (float) Math.sin(radians) * speed;
                        confettiView.startRotation[particle] = random.nextFloat() * 360.0f;
                        confettiView.rotationSpeed[particle] = (random.nextFloat() - 0.5f) * 720.0f;
                        confettiView.particleSize[particle] = ((random.nextFloat() * 6.0f) + 5.0f) * density;
                        confettiView.particleColors[particle] = colors[random.nextInt(4)];
                    }
                    // The confetti animator runs 2200 ms through mode 3 on the confetti view and
                    // starts alongside pop.
                    ValueAnimator confetti = ValueAnimator.ofFloat(0.0f, 1.0f);
                    confetti.setDuration(2200);
                    confetti.addUpdateListener(new AnimationStep(confettiView, 3));
                    confetti.start();
                    // Uses the CONFIRM haptic from API 30, and long-press feedback on older
                    // versions.
                    pulseView.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? HapticFeedbackConstants.CONFIRM : HapticFeedbackConstants.LONG_PRESS);
                    return;
                case 17:
                    // Connection result for a client still present in the manager's map under this
                    // record's key; otherwise the result is dropped. Code 0 marks the record
                    // connected. If the broker is already connected, the stored account and scopes
                    // are authorized only when an account was recorded. Otherwise the broker
                    // authorizes with no account and its own built request. A SecurityException
                    // there fails the broker and notifies the client with result 10.
                    ConnectionRecord connectionRecord = (ConnectionRecord) this.target;
                    ApiClientHandle clientHandle = (ApiClientHandle) connectionRecord.manager.clients.get(connectionRecord.key);
                    if (clientHandle != null) {
                        ParcelableResult parcelableResult = (ParcelableResult) this.payload;
                        if (parcelableResult.code == 0) {
                            connectionRecord.connected = true;
                            RequestPayload requestPayload = connectionRecord.broker;
                            if (requestPayload.isConnected()) {
                                if (connectionRecord.connected) {
                                    AccountBinder accountBinder = connectionRecord.account;
                                    if (accountBinder != null) {
                                        requestPayload.authorize(accountBinder, connectionRecord.scopes);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            try {
                                requestPayload.authorize(null, requestPayload.buildRequest());
                                return;
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                requestPayload.fail("Failed to get service from broker.");
                                clientHandle.notifyResult(new ParcelableResult(10), null);
                                return;
                            }
                        } else {
                            // A nonzero code is passed straight to the client with no retry.
                            clientHandle.notifyResult(parcelableResult, null);
                            return;
                        }
                    } else {
                        return;
                    }
                case 18:
                    // Sign-in outcome, where code 0 means success. On success, a nonzero
                    // resolution code fails the connection. Otherwise the binder is wrapped as an
                    // account accessor and stored with the coordinator's scopes. Authorization
                    // starts at once only when the connection is already connected.
                    // completer.complete() runs on each of these paths.
                    ParcelableTriple parcelableTriple = (ParcelableTriple) this.payload;
                    boolean signInOk;
                    if (parcelableTriple.result.code == 0) {
                        signInOk = true;
                    } else {
                        signInOk = false;
                    }
                    ActionDispatcher coordinator = (ActionDispatcher) this.target;
                    if (signInOk) {
                        ParcelableFlag parcelableFlag = parcelableTriple.flag;
                        UiHelper.checkNotNull(parcelableFlag);
                        ParcelableResult resolveResult = parcelableFlag.resolution;
                        if (resolveResult.code != 0) {
                            StringBuilder append = new StringBuilder("Sign-in succeeded with resolve account failure: ").append(resolveResult);
                            Exception exc = new Exception();
                            Log.wtf("SignInCoordinator", append.toString(), exc);
                            coordinator.connection.fail(resolveResult);
                            coordinator.completer.complete();
                            return;
                        }
                        ConnectionRecord connection = coordinator.connection;
                        IBinder iBinder = parcelableFlag.binder;
                        AccountBinder accountAccessor = null;
                        if (iBinder != null) {
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            // queryLocalInterface returns the object itself when the binder lives
                            // in this process. Across processes it returns null, so a proxy wraps
                            // the binder instead.
                            accountAccessor = queryLocalInterface instanceof AccountBinder ? (AccountBinder) queryLocalInterface : new AccountBinderProxy(iBinder);
                        }
                        Set set;
                        if (accountAccessor != null && (set = coordinator.scopes) != null) {
                            connection.account = accountAccessor;
                            connection.scopes = set;
                            if (connection.connected) {
                                connection.broker.authorize(accountAccessor, set);
                            }
                        } else {
                            // A null binder or null scopes counts as a failed sign-in, with result
                            // 4.
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connection.fail(new ParcelableResult(4));
                        }
                    } else {
                        coordinator.connection.fail(parcelableTriple.result);
                    }
                    coordinator.completer.complete();
                    return;
                case 19:
                    // Ignored unless the callback is started. A failure with a pending intent is
                    // resolved by launching GoogleApiActivity through the lifecycle host, passing
                    // the intent and the failing client id. Otherwise the availability helper
                    // handles any code it has a resolution intent for, code 18 gets a waiting
                    // dialog, and anything else clears the pending request and reports the failure
                    // to the manager.
                    if (((GmsLifecycleCallback) this.target).started) {
                        ParcelableResult connectionResult = ((ClientError) this.payload).result;
                        if (connectionResult.code != 0 && connectionResult.pendingIntent != null) {
                            LifecycleCallback lifecycleCallback = (GmsLifecycleCallback) this.target;
                            Object host = lifecycleCallback.mLifecycleFragment;
                            Activity hostActivity = lifecycleCallback.getActivity();
                            PendingIntent pendingIntent = connectionResult.pendingIntent;
                            UiHelper.checkNotNull(pendingIntent);
                            int clientId = ((ClientError) this.payload).clientId;
                            Intent intent = new Intent(hostActivity, GoogleApiActivity.class);
                            intent.putExtra("pending_intent", pendingIntent);
                            intent.putExtra("failing_client_id", clientId);
                            intent.putExtra("notify_manager", false);
                            ((LifecycleHost) host).startActivityForResult(1, intent);
                        } else {
                            GmsLifecycleCallback gmsLifecycleCallback = (GmsLifecycleCallback) this.target;
                            Activity hostActivity = gmsLifecycleCallback.getActivity();
                            int errorCode = connectionResult.code;
                            if (gmsLifecycleCallback.availability.resolutionIntent(hostActivity, errorCode, null) != null) {
                                Object host = gmsLifecycleCallback.mLifecycleFragment;
                                int resolvableCode = connectionResult.code;
                                gmsLifecycleCallback.availability.resolveError(hostActivity, (LifecycleHost) host, resolvableCode, gmsLifecycleCallback);
                            } else if (connectionResult.code == 18) {
                                // Play services is updating: show a progress dialog until the package is re-added
                                ProgressBar progressBar = new ProgressBar(hostActivity, null, android.R.attr.progressBarStyleLarge);
                                progressBar.setIndeterminate(true);
                                progressBar.setVisibility(View.VISIBLE);
                                AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                                builder.setView(progressBar);
                                builder.setMessage(ErrorMessages.getMessage(hostActivity, 18));
                                builder.setPositiveButton("", null);
                                AlertDialog alertDialog = builder.create();
                                AvailabilityHelper.showDialog(hostActivity, alertDialog, "GooglePlayServicesUpdatingDialog", gmsLifecycleCallback);
                                Context applicationContext = hostActivity.getApplicationContext();
                                DialogCallback dialogCallback = new DialogCallback(this, alertDialog, 15);
                                // Listens for package-added broadcasts on the application context
                                // rather than the activity. On API 33 and above it passes
                                // RECEIVER_EXPORTED, as registering there requires.
                                IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                                intentFilter.addDataScheme("package");
                                PackageAddedReceiver receiver = new PackageAddedReceiver(dialogCallback);
                                int sdkInt = Build.VERSION.SDK_INT;
                                if (sdkInt >= 33) {
                                    applicationContext.registerReceiver(receiver, intentFilter, sdkInt < 33 ? 0 : Context.RECEIVER_EXPORTED);
                                } else {
                                    applicationContext.registerReceiver(receiver, intentFilter);
                                }
                                // The stored context is what the cleanup below unregisters from;
                                // it is nulled afterwards under the receiver's lock.
                                receiver.context = applicationContext;
                                // When isInstalled reports false, the wait is abandoned. The
                                // pending request is cleared, the manager's handler gets message
                                // 3, the dialog closes if shown, and the receiver is unregistered
                                // once, since the context is nulled under its lock.
                                if (!PackageUtils.isInstalled(applicationContext)) {
                                    gmsLifecycleCallback.pendingRequest.set(null);
                                    Handler handler = gmsLifecycleCallback.manager.handler;
                                    handler.sendMessage(handler.obtainMessage(3));
                                    if (alertDialog.isShowing()) {
                                        alertDialog.dismiss();
                                    }
                                    synchronized (receiver) {
                                        Context registeredContext = receiver.context;
                                        if (registeredContext != null) {
                                            registeredContext.unregisterReceiver(receiver);
                                        }
                                        receiver.context = null;
                                    }
                                }
                            } else {
                                int failingClientId = ((ClientError) this.payload).clientId;
                                gmsLifecycleCallback.pendingRequest.set(null);
                                gmsLifecycleCallback.manager.reportFailure(connectionResult, failingClientId);
                            }
                        }
                    }
                    return;
                case 20:
                    LifecycleState lifecycleState = (LifecycleState) this.target;
                    GmsLifecycleCallback lifecycleCallback = (GmsLifecycleCallback) this.payload;
                    // Replays, in ascending order, each lifecycle stage the host has already
                    // reached: state 3 calls onCreate, onStart and onResume; state 0 calls nothing.
                    if (lifecycleState.state > 0) {
                        // The callback gets the nested bundle stored under
                        // ConnectionlessLifecycleHelper, or null when the host saved none.
                        Bundle bundle = lifecycleState.savedState;
                        lifecycleCallback.onCreate(bundle != null ? bundle.getBundle("ConnectionlessLifecycleHelper") : null);
                    }
                    if (lifecycleState.state >= 2) {
                        lifecycleCallback.onStart();
                    }
                    if (lifecycleState.state >= 3) {
                        lifecycleCallback.onResume();
                    }
                    // State 4 or more also calls onStop, after onResume.
                    if (lifecycleState.state >= 4) {
                        lifecycleCallback.onStop();
                    }
                    return;
                case 21:
                    // Same replay as kind 20 for the other state holder. State 1 calls only
                    // onCreate, and state 4 calls onCreate, onStart, onResume and then onStop.
                    SupportLifecycleState supportState = (SupportLifecycleState) this.target;
                    GmsLifecycleCallback supportCallback = (GmsLifecycleCallback) this.payload;
                    if (supportState.state > 0) {
                        Bundle supportBundle = supportState.savedState;
                        supportCallback.onCreate(supportBundle != null ? supportBundle.getBundle("ConnectionlessLifecycleHelper") : null);
                    }
                    if (supportState.state >= 2) {
                        supportCallback.onStart();
                    }
                    if (supportState.state >= 3) {
                        supportCallback.onResume();
                    }
                    if (supportState.state >= 4) {
                        supportCallback.onStop();
                    }
                    return;
                case 22:
                    // Delivery happens while holding the holder's lock, so it is serialized with
                    // other code that synchronizes on the same lock.
                    synchronized (((ResultHolder) this.target).lock) {
                        ((ResultProducer) ((ResultHolder) this.target).callback).deliver((TaskResult) this.payload);
                    }
                    return;
                case 23:
                    // Failure delivery is kept in its own method; see deliverFailure.
                    deliverFailure();
                    return;
                default:
                    // Any other kind passes the task's result value, not the task itself, to a
                    // consumer under the holder's lock.
                    synchronized (((ResultHolder) this.target).lock) {
                        ((ResultConsumer) ((ResultHolder) this.target).callback).consume(((TaskResult) this.payload).getResult());
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown without wrapping, so callers see the original type
            // even though run() declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the holder lock and then, briefly, the task's own lock just to read its exception, so
     * the lock order is holder first, then task. onError runs while the holder lock is still held.
     */
    private void deliverFailure() {
        synchronized (((ResultHolder) this.target).lock) {
            ErrorListener errorListener = (ErrorListener) ((ResultHolder) this.target).callback;
            TaskResult taskResult = (TaskResult) this.payload;
            Exception exception;
            synchronized (taskResult.lock) {
                exception = (Exception) taskResult.exception;
            }
            UiHelper.checkNotNull(exception);
            errorListener.onError(exception);
        }
    }

    /** Rethrows any throwable unchanged, checked or not. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at run time. Declaring a RuntimeException
        // return type lets callers write throw sneakyThrow(...) as a statement that ends the
        // method.
        throw (T) thrown;
    }
}
