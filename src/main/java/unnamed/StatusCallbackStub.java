package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends BinderStubBase {
    public final PendingCallback callback;

    public StatusCallbackStub(PendingCallback pendingCallback) {
        super(0, "com.google.android.gms.common.api.internal.IStatusCallback");
        this.callback = pendingCallback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        // Only transaction code 1 is handled. Other codes return false and are not consumed here.
        if (code != 1) {
            return false;
        }
        Status status = (Status) BaseParcels.createParcelable(parcel, Status.CREATOR);
        // Checks the whole parcel was read after the Status before the callback completes.
        BaseParcels.checkDataConsumed(parcel);
        UiHelper.dispatchResult(status, null, this.callback);
        return true;
    }
}
