package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A float held in snapshot state: reading it from a composition subscribes that composition, writing it
 * schedules the readers again. Parcelable so that a saved state can hold it.
 */
public class AnimatableFloat extends FloatCounter implements Parcelable {
    public static final Parcelable.Creator<AnimatableFloat> CREATOR = new ParcelCreator(4);

    private final MutableValue state;

    public AnimatableFloat(float initial) {
        this.state = StateFactory.mutableStateOf(Float.valueOf(initial));
    }

    public final float getFloatValue() {
        return ((Float) this.state.getValue()).floatValue();
    }

    public final void setFloatValue(float value) {
        this.state.setValue(Float.valueOf(value));
    }

    /** Read and written as a {@link FloatCounter} (the same float state). */
    @Override
    public final float read() {
        return getFloatValue();
    }

    @Override
    public final void write(float value) {
        setFloatValue(value);
    }

    public final float getValue() {
        return getFloatValue();
    }

    public final float floatValue() {
        return getFloatValue();
    }

    public final float getFloat() {
        return getFloatValue();
    }

    /** The value under the name the sheet's drag offset is read by (SwitchLambda 1). */
    public final float getCurrent() {
        return getFloatValue();
    }

    public final float currentValue() {
        return getFloatValue();
    }

    public final void setFloat(float value) {
        setFloatValue(value);
    }

    public final void setValue(float value) {
        setFloatValue(value);
    }

    /** Jumps to {@code value} at once, ending wherever a running change had got to. */
    public final void snapTo(float value) {
        setFloatValue(value);
    }

    public static void set(AnimatableFloat target, float value) {
        target.setFloatValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(getFloatValue());
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + getFloatValue() + ")";
    }
}
