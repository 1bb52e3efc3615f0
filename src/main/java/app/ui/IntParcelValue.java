package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** An int that travels in a parcel. */
public final class IntParcelValue implements Parcelable {
    public static final Parcelable.Creator<IntParcelValue> CREATOR = new ParcelCreator(1);
    public final int value;

    public IntParcelValue(int value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntParcelValue && ((IntParcelValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
