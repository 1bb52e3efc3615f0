// Stand-in for androidx.versionedparcelable.ParcelImpl, written from the app's callers
// (ParcelCreator), not from the library's source.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelCreator;

/** A parcelled value carried as the bytes it was written with, written back unchanged. */
public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new ParcelCreator(3);

    private final byte[] data;

    public ParcelImpl(Parcel in) {
        this.data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }
}
