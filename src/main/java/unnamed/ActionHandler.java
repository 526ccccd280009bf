/*
 * Acts as a general-purpose callback object whose behaviour depends on `kind` and on the runtime
 * type stored in `target`, which most methods cast to the type they need. It covers several
 * separate jobs: scheduling cascading-menu submenus on hover, logging profile-install results,
 * account login and delete-request calls with their UI responses, a preferences-backed singleton,
 * a scope stack for nested data items, routing permission results to a fragment, and writing
 * binder transactions for sign-in, restore and credential services. The constructor used must
 * match the methods later called, because a mismatched `target` fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.pritanor.taptap.AccountActivity;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * Each instance is valid for only the interfaces whose casts match its `target` type.
 */
public final class ActionHandler implements AuthRequest, HoverListener, PermissionListener, PairCallback, ResultCallback {
    /**
     * Lazily created shared instance whose `target` is a PrefsStore; only getInstance sets it.
     */
    public static ActionHandler instance;
    /**
     * Selects the branch in call, onResponse and accept; in the single-int constructor, 14 selects
     * a deque instead of a map.
     */
    public final int kind;
    /**
     * The object each callback works on: a popup, receiver, activity, listener, store, deque, map,
     * fragment manager or service request.
     */
    public Object target;

    /**
     * The boolean is ignored and `target` stays null.
     */
    public ActionHandler(int kind, boolean dummy) {
        this.kind = kind;
    }

    /**
     * Wraps the application context so the singleton does not hold an activity; only the first
     * call builds it, and later calls ignore their context.
     */
    public static synchronized ActionHandler getInstance(Context context) {
        Context app = context.getApplicationContext();
        ActionHandler h;
        synchronized(ActionHandler.class) {
            h = instance;
            if(h == null) {
                h = new ActionHandler(app);
                instance = h;
            }
        }
        return h;
    }

    @Override
    public void onItemHoverExit(Item item, MenuItemImpl menuItem) {
        CascadingMenuPopup popup = (CascadingMenuPopup)this.target;
        // Removes only messages tagged with this item, cancelling the submenu task that
        // onItemHoverEnter scheduled for it.
        popup.handler.removeCallbacksAndMessages(item);
    }

    @Override
    public void onItemHoverEnter(Item item, MenuItemImpl menuItem) {
        CascadingMenuPopup popup = (CascadingMenuPopup)this.target;
        // A null token clears every pending message, so at most one hover task is scheduled at a
        // time.
        popup.handler.removeCallbacksAndMessages(null);

        ViewHolderPair next = null;
        int idx = -1;

        ArrayList list = popup.items;
        int count = list.size();
        // Linear search for the open popup level whose menu is the hovered item.
        for(int i = 0; i < count; ++i) {
            ViewHolderPair pair = (ViewHolderPair)list.get(i);
            if(item == pair.menu) {
                idx = i;
                break;
            }
        }

        // The item is not among the open levels, so nothing is scheduled.
        if(idx == -1) return;

        // `next` is the level after the hovered one, or null when the hovered one is last; with 3
        // levels and idx 2, nextIndex 3 is not below 3, so next stays null.
        int nextIndex = idx + 1;
        if(nextIndex < list.size()) {
            next = (ViewHolderPair)list.get(nextIndex);
        }

        SubmenuHoverTask task = new SubmenuHoverTask(this, next, menuItem, item);
        long time = SystemClock.uptimeMillis() + 200L;
        // The item is the token, which lets onItemHoverExit cancel this exact task within the 200
        // ms delay.
        popup.handler.postAtTime(task, item, time);
    }

    @Override
    public void onEvent(int code, Serializable obj) {
        ProfileInstallReceiver r = (ProfileInstallReceiver)this.target;

        String msg;
        // Code 9 and unknown codes get an empty message but are still logged and reported.
        switch(code) {
            case 1:
                msg = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                msg = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                msg = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                msg = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                msg = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                msg = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                msg = "";
                break;
        }

        // Only these three codes are logged as errors, and for them `obj` is cast to the Throwable
        // that is logged.
        if(code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", msg, (Throwable)obj);
        } else {
            Log.d("ProfileInstaller", msg);
        }

        // The receiver gets the raw code whatever the logging branch.
        r.setResultCode(code);
    }

    @Override
    public JsonParser call() {
        // Kind 1 sends a login with the activity's email and password; every other kind sends a
        // delete request.
        switch(this.kind) {
            case 1: {
                AccountActivity acc = (AccountActivity)this.target;
                return LicenseManager.sendAccountAction(acc, "account_login", "account_login", acc.email, new String[]{"password", acc.password});
            }

            default: {
                AccountClickListener deleteBtn = (AccountClickListener)this.target;
                return LicenseManager.postJson(JsonParser.toJsonObject(new Object[]{"action", "account_delete_request", "email", deleteBtn.input.trim().toLowerCase()}));
            }
        }
    }

    @Override
    public void onResponse(JsonParser result) {
        // Handles the result of call() for the same kind.
        switch(this.kind) {
            case 1: {
                AccountActivity acc = (AccountActivity)this.target;
                AccountActivity.handleAuthResult(acc, result);
                break;
            }

            default: {
                AccountClickListener deleteBtn = (AccountClickListener)this.target;
                // On success the account container is cleared and rebuilt as a deletion
                // confirmation screen.
                if(result.isOk()) {
                    AccountActivity acc = deleteBtn.activity;
                    String msg = Translations.translate("Code envoyé à ton adresse (10 min). Regarde aussi les indésirables.");
                    acc.showMessage(msg, false);

                    acc.container.removeAllViews();
                    acc.container.addView(UiHelper.createTextView(acc, Translations.translate("Supprimer mon compte"), 20.0F, -1, true));
                    acc.container.addView(UiHelper.createTextView(acc, deleteBtn.input, 13.0F, -7697519, false));

                    // The code field is stored on the activity as well as added to the layout.
                    acc.codeField = acc.createCodeField();
                    acc.container.addView(acc.codeField);

                    View confirm = UiHelper.createButton(acc, Translations.translate("Supprimer définitivement"), true);
                    confirm.setBackground(UiHelper.createRoundedDrawable(-119723, 12.0F, acc));
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams)confirm.getLayoutParams();
                    p.topMargin = UiHelper.dpToPx(acc, 10.0F);
                    // The confirm, resend ("Renvoyer") and back ("Retour") actions each get a new
                    // listener with the same email and modes 2, 3 and 4.
                    confirm.setOnClickListener(new AccountClickListener(acc, deleteBtn.input, 2));
                    acc.container.addView(confirm);

                    acc.container.addView(acc.createTextButton(Translations.translate("Pas reçu ? Renvoyer le code"), new AccountClickListener(acc, deleteBtn.input, 3)));
                    acc.container.addView(acc.createTextButton(Translations.translate("Retour"), new AccountClickListener(acc, deleteBtn.input, 4)));
                } else {
                    AccountActivity acc = deleteBtn.activity;
                    acc.showAuthError(result);
                }
            }
        }
    }

    @Override
    public void onDone() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Opens and loads the store, then reads the options saved for the default account; the parsed
     * result is discarded and malformed JSON is ignored.
     */
    public ActionHandler(Context context) {
        this.kind = 0;
        PrefsStore store = PrefsStore.open(context);
        this.target = store;
        store.load();
        String accountId = store.read("defaultGoogleSignInAccount");
        if(!TextUtils.isEmpty(accountId)) {
            // The options key combines a fixed prefix with the account id.
            String key = PrefsStore.keyFor("googleSignInOptions", accountId);
            String raw = store.read(key);
            if(raw != null) {
                try {
                    GoogleSignInOptions.fromJsonString(raw);
                } catch (JSONException ex) {
                }
            }
        }
    }

    public ActionHandler(int kind) {
        this.kind = kind;
        // Kind 14 gets the scope stack used by peekScope, expectScope and assertStackEmpty.
        switch(kind) {
            case 14:
                this.target = new ArrayDeque(16);
                return;
            default:
                // access-ordered map
                this.target = new LinkedHashMap(0, 0.75F, true);
                return;
        }
    }

    /**
     * Clears every stored preference while holding the store lock; apply writes to disk
     * asynchronously.
     */
    public synchronized void clearStore() {
        PrefsStore store = (PrefsStore)this.target;
        ReentrantLock lock = store.lock;
        lock.lock();
        try {
            store.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    public void assertStackEmpty() throws IOException {
        ArrayDeque st = (ArrayDeque)this.target;
        // A non-empty stack means a nested item was opened but never closed; the message reports
        // the depth and the top scope.
        if(!st.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append("data item not completed, stackSize: ").append(st.size());
            sb.append(" scope: ").append(this.peekScope());
            throw new IOException(sb.toString());
        }
    }

    public void expectScope(long expectedId) throws IOException {
        long got = this.peekScope();
        // A mismatch throws only when the found scope is -1 or -2; any other mismatched value
        // returns silently, so with expected 5, finding 7 passes but finding -1 throws "... scope
        // 5 but found -1".
        if(got != expectedId) {
            long check = got;
            if(check != -1L) {
                if(check != -2L) {
                    return;
                }

                check = -2L;
            }

            StringBuilder sb = new StringBuilder();
            sb.append("expected non-string scope or scope ");
            sb.append(expectedId);
            sb.append(" but found ");
            sb.append(check);
            throw new IOException(sb.toString());
        }

    }

    /**
     * Reads the top without popping and returns 0 for an empty stack; elements must be Long.
     */
    public long peekScope() {
        ArrayDeque st = (ArrayDeque)this.target;
        return st.isEmpty() ? 0L : (long)(Long)st.peek();
    }

    @Override
    public void onActivityResult(Object input) {
        Map m = (Map)input;
        // Names and results come from the same map's keySet and values, so their iteration orders
        // line up index by index.
        String[] reqPerm = (String[])m.keySet().toArray(new String[0]);
        ArrayList<Boolean> granted = new ArrayList(m.values());
        int[] statuses = new int[granted.size()];

        for(int i = 0; i < granted.size(); ++i) {
            boolean g = ((Boolean)granted.get(i)).booleanValue();
            // 0 and -1 are the PackageManager granted and denied codes.
            statuses[i] = g ? 0 : -1;
        }

        FragmentManager top = (FragmentManager)this.target;
        // Requests are matched first-in first-out, and the request is removed even if its fragment
        // is later not found.
        NamedStringHolder firstNode = (NamedStringHolder)top.pendingRequests.pollFirst();
        if(firstNode == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            String key = firstNode.who;
            FragmentHost host = top.host;
            ViewUpdater fragment = host.findFragment(key);
            if(fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + key);
                return;
            }
            fragment.onRequestPermissionsResult(firstNode.requestCode, reqPerm, statuses);
        }
    }

    @Override
    public void accept(Object clientObj, Object callbackObj) {
        try {
            // Kind 7 calls the restore service, kind 6 the credential service, and any other kind
            // the sign-in service.
            switch(this.kind) {
                case 7: {
                    RestoreClient client = (RestoreClient)clientObj;
                    PendingCallback callback = (PendingCallback)callbackObj;
                    RestoreRequest request = (RestoreRequest)this.target;

                    RestoreCallbackStub st = new RestoreCallbackStub(callback, 2);
                    RestoreServiceProxy proxy = (RestoreServiceProxy)((RestoreBinderCast)client.getService());

                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
                    // The 1 marks a non-null request ahead of its fields, and the callback binder
                    // follows them; the transaction code is 2.
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    data.writeStrongBinder(st);
                    proxy.transact(data, 2);
                    break;
                }
                default: {
                    SignInClient sc = (SignInClient)clientObj;
                    PendingCallback cb = (PendingCallback)callbackObj;
                    SignInRequest req = (SignInRequest)this.target;

                    StatusCallbackStub stub = new StatusCallbackStub(cb);
                    SignInServiceProxy spx = (SignInServiceProxy)
                            (SignInBinder)sc.getService();
                    Parcel pPayload = spx.newParcel();
                    // This payload comes from the proxy's own parcel factory and carries the
                    // callback binder and then the client id.
                    pPayload.writeStrongBinder(stub);
                    pPayload.writeString(req.clientId);
                    spx.transact(pPayload, 2);
                    break;
                }
                case 6: {
                    CredentialClient c = (CredentialClient)clientObj;
                    PendingCallback cb = (PendingCallback)callbackObj;
                    GetCredentialRequest r = (GetCredentialRequest)this.target;

                    CredentialCallbackStub credStub = new CredentialCallbackStub(cb);
                    CredentialServiceProxy svc = (CredentialServiceProxy)
                            (CredentialBinderCast)c.getService();
                    Parcel writeParcel = Parcel.obtain();
                    writeParcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                    writeParcel.writeStrongBinder(credStub);
                    writeParcel.writeInt(1);
                    r.writeToParcel(writeParcel, 0);
                    // The credential call uses transaction 1 with a reply parcel.
                    Parcel reply = Parcel.obtain();

                    try {
                        svc.remote.transact(1, writeParcel, reply, 0);
                        // Rethrows any exception the remote side wrote into the reply.
                        reply.readException();
                    } finally {
                        // Both parcels are recycled even when the transaction or readException
                        // throws.
                        writeParcel.recycle();
                        reply.recycle();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked binder exceptions such as RemoteException leave unchanged, though accept
            // declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked binder exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to an erased type variable is not checked, so the original throwable is thrown
        // unwrapped and the method never returns.
        throw (T) thrown;
    }
}
