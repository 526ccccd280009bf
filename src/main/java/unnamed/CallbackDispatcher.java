package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.pritanor.taptap.AccountActivity;
import com.pritanor.taptap.LicenseActivity;
import com.pritanor.taptap.TapService;

/**
 * One class serves several callback roles. `kind` picks the branch in call, onResponse and accept,
 * and `target` must hold the type that branch casts to, or a ClassCastException follows.
 */
public final class CallbackDispatcher implements AuthRequest, ValueObserver, ResponseCallback, PairCallback {

    public static final RootTelemetryConfiguration DEFAULT_TELEMETRY_CONFIGURATION = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public static CallbackDispatcher instance;
    public final int kind;
    public Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        LifecycleSource owner = (LifecycleSource) obj;
        // A non-null owner arriving while requiresView is still set throws, so observing before a
        // view exists fails loudly.
        if (owner != null && ((ViewFragment) this.target).requiresView) {
            throw new IllegalStateException("Fragment " + ((ViewFragment) this.target) + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
    }

    @Override
    public final JsonParser call() {
        // Kind 2 posts a reset request for the listener's activity. Every other kind syncs the
        // account and needs `target` to be an AccountActivity.
        switch (this.kind) {
            case 2:
                Object[] fields = new Object[4];
                fields[0] = "action";
                fields[1] = "account_reset_request";
                fields[2] = "email";
                String email = ((AccountActivityClickListener) this.target).activity.email;
                // The email is trimmed and lower-cased before posting; a null email throws here.
                fields[3] = email.trim().toLowerCase();
                return LicenseManager.postJson(JsonParser.toJsonObject(fields));
            default:
                return LicenseManager.syncAccount((AccountActivity) this.target);
        }
    }

    @Override
    public final void onResponse(JsonParser response) {
        switch (this.kind) {
            case 2:
                boolean isOk = response.isOk();
                AccountActivity accountActivity = ((AccountActivityClickListener) this.target).activity;
                // On failure only the error is shown and the current form stays. On success the
                // container is rebuilt as the code-and-new-password step.
                if (!isOk) {
                    accountActivity.showAuthError(response);
                    return;
                }
                String codeSentMessage = Translations.translate("Code envoyé à ton adresse (10 min). Regarde aussi les indésirables.");
                accountActivity.showMessage(codeSentMessage, false);
                // Clearing first makes the new step replace the form instead of stacking below it.
                accountActivity.container.removeAllViews();
                accountActivity.container.addView(UiHelper.createTextView(accountActivity, Translations.translate("Nouveau mot de passe"), 20.0f, -1, true));
                accountActivity.container.addView(UiHelper.createTextView(accountActivity, accountActivity.email, 13.0f, -7697519, false));
                accountActivity.codeField = accountActivity.createCodeField();
                accountActivity.container.addView(accountActivity.codeField);
                // Input type 129 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 | 128), so
                // typed characters are masked.
                accountActivity.passwordField = accountActivity.createInputField(Translations.translate("Nouveau mot de passe (8 caractères minimum)"), 129, "");
                accountActivity.container.addView(accountActivity.passwordField);
                View changeButton = UiHelper.createButton(accountActivity, Translations.translate("Changer et me connecter"), true);
                ((LinearLayout.LayoutParams) changeButton.getLayoutParams()).topMargin = UiHelper.dpToPx(accountActivity, 10.0f);
                changeButton.setOnClickListener(new AccountActivityClickListener(accountActivity, 8));
                accountActivity.container.addView(changeButton);
                accountActivity.container.addView(accountActivity.createTextButton(Translations.translate("Pas reçu ? Renvoyer / changer d'adresse"), new AccountActivityClickListener(accountActivity, 9)));
                return;
            default:
                AccountActivity.handleAuthResult((AccountActivity) this.target, response);
                return;
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // All branches share one catch, so checked exceptions from the binder calls leave as
        // unchecked ones.
        try {
            switch (this.kind) {
                case 7: {
                    RestoreClient client = (RestoreClient) obj;
                    PendingCallback pendingCallback = (PendingCallback) obj2;
                    RestoreRequest request = (RestoreRequest) this.target;
                    RestoreCallbackStub callbackStub = new RestoreCallbackStub(pendingCallback, 0);
                    RestoreServiceProxy proxy = (RestoreServiceProxy) ((RestoreService) client.getService());
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
                    // The 1 written before the request marks a non-null parcelable, the same 0/1
                    // prefix used in kind 12.
                    parcel.writeInt(1);
                    request.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(callbackStub);
                    proxy.sendTransaction(parcel, 4);
                    return;
                }
                case 12: {
                    ClientTelemetryClient client = (ClientTelemetryClient) obj;
                    PendingCallback pendingCallback = (PendingCallback) obj2;
                    BinderProxyBase proxy = (ClientTelemetryServiceProxy) client.getService();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    TelemetryRecord record = (TelemetryRecord) this.target;
                    // The prefix tells the remote side whether a record follows; a null target
                    // sends only the 0.
                    if (record == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        record.writeToParcel(parcel, 0);
                    }
                    try {
                        // Flag 1 is FLAG_ONEWAY, so there is no reply parcel. The result is set
                        // right after the call without waiting for the remote side.
                        proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        // Recycling in finally returns the parcel even when transact throws.
                        parcel.recycle();
                    }
                    pendingCallback.setResult(null);
                    return;
                }
                case 13: {
                    SignInServiceClient client = (SignInServiceClient) obj;
                    PendingCallback pendingCallback = (PendingCallback) obj2;
                    TaskCallbackStub callbackStub = new TaskCallbackStub(pendingCallback, 1);
                    BinderProxyBase proxy = (SignInServiceProxy) client.getService();
                    SignInPayload payload = (SignInPayload) this.target;
                    Parcel parcel = proxy.obtainData();
                    parcel.writeStrongBinder(callbackStub);
                    RequestParcels.writeParcelable(parcel, payload);
                    proxy.send(parcel, 1);
                    return;
                }
                default: {
                    ApiClient client = (ApiClient) obj;
                    PendingCallback pendingCallback = (PendingCallback) obj2;
                    ApiCallbackStub callbackStub = new ApiCallbackStub(pendingCallback);
                    ApiServiceProxy proxy = (ApiServiceProxy) client.getService();
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(proxy.descriptor);
                    data.writeStrongBinder(callbackStub);
                    ApiRequest request = (ApiRequest) this.target;
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    Parcel reply = Parcel.obtain();
                    try {
                        proxy.remote.transact(1, data, reply, 0);
                        // readException rethrows any exception the remote side wrote into the
                        // reply. Both parcels are recycled either way.
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Leaves `target` null, so only members that never read it are usable.
     */
    public CallbackDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Lazily creates one shared kind-0 dispatcher. Being synchronized, concurrent first calls
     * still get one instance.
     */
    public static synchronized CallbackDispatcher getInstance() {
        if (instance == null) {
            instance = new CallbackDispatcher(0);
        }
        return instance;
    }

    /**
     * Only "started", "progress", "pause" and "stopped" are handled; any other type is ignored.
     */
    public void handlePlaybackState(PlaybackEvent playbackEvent) {
        String type = playbackEvent.type;
        if ("started".equals(type)) {
            SessionStats sessionStats = ((TapService) this.target).tapSession.stats;
            // The " · gratuit" suffix is added only when the session is not Premium (sessionActive).
            TapService.logEvent("▶ " + sessionStats.pointCount + " pt · " + sessionStats.intervalMs + " ms · appui " + sessionStats.pressMs + (sessionStats.doubleTap ? " · double" : "") + (!((TapService) this.target).sessionActive ? " · gratuit" : ""));
            ((TapService) this.target).setTargetsEnabled(false);
            TapService.updateToggleButton((TapService) this.target, true);
            if (((TapService) this.target).countView != null) {
                ((TapService) this.target).countView.setText("0");
                return;
            }
            return;
        }
        if ("progress".equals(type)) {
            String countText = String.valueOf(playbackEvent.count);
            if (((TapService) this.target).countView != null) {
                ((TapService) this.target).countView.setText(countText);
                return;
            }
            return;
        }
        if ("pause".equals(type)) {
            if (((TapService) this.target).countView != null) {
                ((TapService) this.target).countView.setText("⏸");
                return;
            }
            return;
        }
        if (!"stopped".equals(type)) {
            return;
        }
        String reason;
        // Codes outside 1–6 log the literal text "null".
        switch (playbackEvent.code) {
            case 1:
                reason = "USER";
                break;
            case 2:
                reason = "CYCLES_DONE";
                break;
            case 3:
                reason = "TIME_LIMIT";
                break;
            case 4:
                reason = "QUOTA";
                break;
            case 5:
                reason = "REFUSED";
                break;
            case 6:
                reason = "HOST";
                break;
            default:
                reason = "null";
                break;
        }
        String summary = "\u25a0 " + reason + " · " + playbackEvent.count + " ok · " + playbackEvent.missed + " ratés";
        if (((TapService) this.target).tapSession.unanswered > 0) {
            summary = summary + " · " + ((TapService) this.target).tapSession.unanswered + " sans réponse";
        }
        TapService.logEvent(summary);
        ((TapService) this.target).getSharedPreferences("taptap_promos", 0).edit().putLong("session_ended_at", System.currentTimeMillis()).apply();
        ((TapService) this.target).setTargetsEnabled(true);
        TapService.updateToggleButton((TapService) this.target, false);
        int i = playbackEvent.code;
        // On code 4 the quota toast shows, then LicenseActivity opens. Flag 268435456 is
        // FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a Service. A failed start is
        // swallowed.
        if (i == 4) {
            ((TapService) this.target).showToast(Translations.format("Les %s taps gratuits du jour sont utilisés", FreeTapQuota.DAILY_FREE));
            try {
                Intent intent = new Intent((TapService) this.target, (Class<?>) LicenseActivity.class);
                intent.addFlags(268435456);
                ((TapService) this.target).startActivity(intent);
                return;
            } catch (Exception unused) {
                return;
            }
        }
        if (i == 5) {
            ((TapService) this.target).showToast(Translations.translate("Le téléphone refuse les taps. Vérifie que le service TAP TAP est actif."));
        } else if (i == 2) {
            ((TapService) this.target).showToast(Translations.format("Terminé : %s cycles", playbackEvent.cycles));
        } else if (i == 3) {
            ((TapService) this.target).showToast(Translations.translate("Arrêt automatique"));
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ParcelableEntry parcelableEntry = (ParcelableEntry) obj;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        // Results are matched to pending launches in FIFO order. An empty queue logs and drops the
        // result.
        NamedStringHolder namedStringHolder = (NamedStringHolder) fragmentManager.pendingResults.pollFirst();
        if (namedStringHolder == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        FragmentStore fragmentStore = fragmentManager.fragmentStore;
        String who = namedStringHolder.who;
        ViewUpdater fragment = fragmentStore.findFragment(who);
        // A fragment no longer in the store under its `who` key drops the result with a warning.
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        int resultCode = parcelableEntry.resultCode;
        Intent intent = parcelableEntry.data;
        fragment.deliverResult(namedStringHolder.requestCode, resultCode, intent);
    }

    /**
     * The owner argument is not kept; only the payload becomes `target`.
     */
    public CallbackDispatcher(CallOwner owner, AbstractSafeParcelable payload, int i) {
        this.kind = i;
        this.target = payload;
    }

    // Rethrows checked exceptions from the binder calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
