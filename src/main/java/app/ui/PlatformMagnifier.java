package app.ui;

import android.widget.Magnifier;

public final class PlatformMagnifier extends TaggedHolder
{
    /** The factory of magnifiers on API 28 (no zoom control: a plain holder of the platform magnifier). */
    public static final MagnifierFactory FOR_API_28 = ChatHelper.INSTANCE_22;
    /** The factory of magnifiers from API 29 on (makes this class, which sets the zoom). */
    public static final MagnifierFactory DEFAULT = ChatHelper.INSTANCE_23;

    @Override
    public final void showMagnifier(final long sourceCenter, final long magnifierCenter) {
        final Magnifier magnifier = (Magnifier)this.target;
        final float nan = Float.NaN;
        if (!Float.isNaN(nan)) {
            magnifier.setZoom(Float.NaN);
        }
        // Both coordinates NaN means no explicit magnifier position was given
        if ((magnifierCenter & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
            magnifier.show(Float.intBitsToFloat((int)(sourceCenter >> 32)), Float.intBitsToFloat((int)(sourceCenter & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(magnifierCenter >> 32)), Float.intBitsToFloat((int)(magnifierCenter & 0xFFFFFFFFL)));
            return;
        }
        magnifier.show(Float.intBitsToFloat((int)(sourceCenter >> 32)), Float.intBitsToFloat((int)(sourceCenter & 0xFFFFFFFFL)));
    }

    public PlatformMagnifier(final int tag, final Object target) {
        super(tag, target);
    }
}
