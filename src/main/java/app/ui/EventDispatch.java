package app.ui;

import android.graphics.Insets;
import android.view.WindowInsets;

/** Sets one type of insets, packed as {@link Insets2#value()} does, on a platform insets builder. */
public final class EventDispatch {
    private EventDispatch() {
    }

    public static void dispatchEvent(WindowInsets.Builder builder, int platformType, long packedInsets) {
        int left = (short) (packedInsets >> 48);
        int top = (short) (packedInsets >> 32);
        int right = (short) (packedInsets >> 16);
        int bottom = (short) packedInsets;
        builder.setInsets(platformType, Insets.of(left, top, right, bottom));
    }

    public static void dispatchEvent(WindowInsets.Builder builder, EventType type, long packedInsets) {
        dispatchEvent(builder, InsetsTypes.toPlatformType(type.mask), packedInsets);
    }
}
