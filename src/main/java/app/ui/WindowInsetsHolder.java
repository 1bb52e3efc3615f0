package app.ui;

import android.os.Build;
import android.view.View;

import java.util.Objects;


// Base implementation: reports empty insets and leaves the wrapped insets unchanged.
public class WindowInsetsHolder {

    public static final WindowInsetsCompat IMPL_INSTANCE = (Build.VERSION.SDK_INT >= 34
            ? new EventSender()
            : Build.VERSION.SDK_INT >= 31
            ? new BaseEventSender()
            : Build.VERSION.SDK_INT >= 30
            ? new InsetsBuilderApi30()
            : Build.VERSION.SDK_INT >= 29
            ? new BoundsBuilderApi29()
            : new LegacyWindowInsetsImpl()).getImpl().o.getImplRef().o.getImpl().o.getImplBase();
    public final WindowInsetsCompat impl;

    public WindowInsetsHolder(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public WindowInsetsCompat getImpl() {
        return impl;
    }

    public WindowInsetsCompat getImplRef() {
        return impl;
    }

    public WindowInsetsCompat getImplBase() {
        return impl;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public WindowInsetsCompat consumeInsets(int left, int top, int right, int bottom) {
        return IMPL_INSTANCE;
    }

    public Insets2 getInsets(int type) {
        return Insets2.NONE;
    }

    public Insets2 getInsetsForType(int type) {
        // Bit 8 selects the IME insets.
        if ((type & 8) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return Insets2.NONE;
    }

    public Insets2 getEmptyInsets() {
        return Insets2.NONE;
    }

    public Insets2 getDefaultInsets() {
        return getEmptyInsets();
    }

    public Insets2 getSafeInsets() {
        return Insets2.NONE;
    }

    public Insets2 getInsetsIgnoringVisibility() {
        return getEmptyInsets();
    }

    public Insets2 getWaterfallInsets() {
        return getEmptyInsets();
    }

    public boolean isVisible(int type) {
        return true;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public void applyToView(View view) {
        // No-op by default.
    }

    public void setOverrideInsets(Insets2 insets) {
        // No-op by default.
    }

    public void setTypeVisibility(int visibleTypes) {
        // No-op by default.
    }

    public void setInsetsArray(Insets2[] insetsArray) {
        // No-op by default.
    }

    public void setSystemInsets(Insets2 systemInsets) {
        // No-op by default.
    }

    public void applyImpl(WindowInsetsCompat other) {
        // No-op by default.
    }

    public void setImplBase(WindowInsetsCompat implementation) {
        // No-op by default.
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WindowInsetsHolder)) return false;
        WindowInsetsHolder that = (WindowInsetsHolder) other;
        return isConsumed() == that.isConsumed()
                && isRound() == that.isRound()
                && Objects.equals(getEmptyInsets(), that.getEmptyInsets())
                && Objects.equals(getSafeInsets(), that.getSafeInsets())
                && Objects.equals(getDisplayCutout(), that.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        return Objects.hash(isConsumed(), isRound(), getEmptyInsets(), getSafeInsets(), getDisplayCutout());
    }
}
