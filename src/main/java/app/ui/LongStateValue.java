package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** A long state that can be saved in a parcel (Compose's {@code ParcelableSnapshotMutableLongState}). */
public final class LongStateValue implements TrackedState, Parcelable {
    public static final Parcelable.Creator<LongStateValue> CREATOR = (Parcelable.Creator) new ParcelCreator(6);
    private long value;

    public LongStateValue(long value) {
        this.value = value;
    }

    public long getLongValue() {
        SnapshotRegistry.notifyRead(this);
        return value;
    }

    public void setLongValue(long value) {
        if (this.value != value) {
            this.value = value;
            SnapshotRegistry.notifyWrite(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getLongValue());
    }

    @Override
    public String toString() {
        return "MutableLongState(value=" + value + ")";
    }
}
