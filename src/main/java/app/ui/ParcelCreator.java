/*
 * Rebuilds parcelled objects for seven types through one Parcelable.Creator, with kind picking the
 * type. createFromParcel and newArray switch on the same values, so each kind yields an instance
 * and an array of one matching type. Kinds 0 to 5 are explicit; any other value falls through to
 * LongStateValue.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. For example, kind 4 reads a single float into an AnimatableFloat, and
     * kind 9 reads a long.
     */
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ResultParcel(parcel);
            case 1:
                return new IntParcelValue(parcel.readInt());
            case 2:
                // Only kind 2 checks the parcel argument before reading from it.
                Preconditions.checkParameter(parcel, "inParcel");
                return new ParcelledState(parcel);
            case 3:
                return new ParcelImpl(parcel);
            case 4:
                return new AnimatableFloat(parcel.readFloat());
            case 5:
                return new IntStateValue(parcel.readInt());
            default:
                return new LongStateValue(parcel.readLong());
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ResultParcel[i];
            case 1:
                return new IntParcelValue[i];
            case 2:
                return new ParcelledState[i];
            case 3:
                return new ParcelImpl[i];
            case 4:
                return new AnimatableFloat[i];
            case 5:
                return new IntStateValue[i];
            default:
                return new LongStateValue[i];
        }
    }
}
