package app.ui;

import android.os.Parcel;

/** An activity result read back from a parcel; it is an {@link ActivityResult}. */
public final class ResultParcel extends ActivityResult {
    public ResultParcel(Parcel parcel) {
        super(parcel);
    }
}
