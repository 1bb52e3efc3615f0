package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** An int state that can be saved in a parcel (Compose's {@code ParcelableSnapshotMutableIntState}). */
public final class IntStateValue implements IntStateHolder, TrackedState, Parcelable {
    public static final Parcelable.Creator<IntStateValue> CREATOR = (Parcelable.Creator) new ParcelCreator(5);
    private int value;

    public IntStateValue(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        SnapshotRegistry.notifyRead(this);
        return value;
    }

    @Override
    public void setValue(int value) {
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
        parcel.writeInt(getIntValue());
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + value + ")";
    }
}
