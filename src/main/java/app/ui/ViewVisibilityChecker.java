package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;

public final class ViewVisibilityChecker implements Function1 {
    public final int kind;
    public final View view;
    public final MutableValue visibleState;

    public ViewVisibilityChecker(View view, MutableValue mutableValue, int i) {
        this.kind = i;
        this.view = view;
        this.visibleState = mutableValue;
    }

    // Visible only while the view is shown and the bounds overlap the view's area.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableValue mutableValue = this.visibleState;
        boolean visible = true;
        View view = this.view;
        int i = this.kind;
        ColorSpace2 colorSpace2 = (ColorSpace2) obj;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(colorSpace2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                LayoutBounds bounds = StateFactory.bounds(colorSpace2);
                if (view.getWindowVisibility() == 0 && view.isShown() && !bounds.isEmpty()) {
                    float width = view.getWidth();
                    float height = view.getHeight();
                    int overlaps = (bounds.left < width ? 1 : 0) & (0.0F < bounds.right ? 1 : 0) & (bounds.top < height ? 1 : 0);
                    if (((0.0F < bounds.bottom ? 1 : 0) & overlaps) == 0) {
                        visible = false;
                    }
                } else {
                    visible = false;
                }
                mutableValue.setValue(Boolean.valueOf(visible));
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(colorSpace2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                LayoutBounds bounds = StateFactory.bounds(colorSpace2);
                if (view.getWindowVisibility() == 0 && view.isShown() && !bounds.isEmpty()) {
                    float width = view.getWidth();
                    float height = view.getHeight();
                    int overlaps = (bounds.left < width ? 1 : 0) & (0.0F < bounds.right ? 1 : 0) & (bounds.top < height ? 1 : 0);
                    if (((0.0F < bounds.bottom ? 1 : 0) & overlaps) == 0) {
                        visible = false;
                    }
                } else {
                    visible = false;
                }
                mutableValue.setValue(Boolean.valueOf(visible));
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(colorSpace2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                LayoutBounds bounds = StateFactory.bounds(colorSpace2);
                if (view.isShown() && !bounds.isEmpty()) {
                    float width = view.getWidth();
                    float height = view.getHeight();
                    int overlaps = (bounds.left < width ? 1 : 0) & (0.0F < bounds.right ? 1 : 0) & (bounds.top < height ? 1 : 0);
                    if (((0.0F < bounds.bottom ? 1 : 0) & overlaps) == 0) {
                        visible = false;
                    }
                } else {
                    visible = false;
                }
                SlotFactory counter = ToastComposables.LocalToastCounter;
                mutableValue.setValue(Boolean.valueOf(visible));
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(colorSpace2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                LayoutBounds bounds = StateFactory.bounds(colorSpace2);
                if (view.getWindowVisibility() == 0 && view.isShown() && !bounds.isEmpty()) {
                    float width = view.getWidth();
                    float height = view.getHeight();
                    int overlaps = (bounds.left < width ? 1 : 0) & (0.0F < bounds.right ? 1 : 0) & (bounds.top < height ? 1 : 0);
                    if (((0.0F < bounds.bottom ? 1 : 0) & overlaps) == 0) {
                        visible = false;
                    }
                } else {
                    visible = false;
                }
                mutableValue.setValue(Boolean.valueOf(visible));
                return unit;
            }
        }
    }
}
