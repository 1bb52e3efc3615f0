/*
 * Immutable window options for a popup surface. The constructor packs focusability, secure mode
 * and clipping into one integer flag word. inherit records whether secure mode follows the parent,
 * and the other three booleans are always set to true. Equality and hashing both use the same five
 * fields.
 */
package app.ui;

public final class SurfaceFlags {
    /** The first and last baselines (alignment lines) a text layout reports, under the names its node uses. */
    public static final AlignmentKey firstLine = TextStyles.primary;
    public static final AlignmentKey lastLine = TextStyles.secondary;
    public final int flags;
    public final boolean inherit;
    public final boolean clippingEnabled;
    public final boolean focusable;
    public final boolean dismissOnClickOutside;

    public SurfaceFlags(int flagBits) {
        // A clear bit 0 means focusable: SurfaceFlags(0) is focusable and SurfaceFlags(1) is not.
        // Both use Inherit and keep clipping on.
        this((flagBits & 1) == 0, SecureMode.Inherit, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SurfaceFlags) {
            SurfaceFlags options = (SurfaceFlags) other;
            int otherFlags = options.flags;
            if (this.flags == otherFlags && this.inherit == options.inherit && this.clippingEnabled == options.clippingEnabled && this.focusable == options.focusable && this.dismissOnClickOutside == options.dismissOnClickOutside) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(this.flags * 31, 31, this.inherit), 31, this.clippingEnabled), 31, this.focusable), 31, this.dismissOnClickOutside);
        // Adding a fixed term shifts every hash by the same amount, so equal objects still hash
        // alike.
        return Boolean.hashCode(false) + hash;
    }

    public SurfaceFlags(boolean focusableWindow, SecureMode secureMode, boolean clipToScreen) {
        ValueWrapper stringLocalRef = ExportDialogKt.stringLocal;
        // A non-focusable window adds 8 to the base 262144. A focusable window with SecureOn and
        // no clipping gives 262144 | 8192 | 512 = 270848.
        int flags = !focusableWindow ? 262152 : 262144;
        if (secureMode == SecureMode.SecureOn) {
            flags |= 8192;
        }
        // Only Inherit sets inherit; any other mode besides SecureOn adds no secure bit.
        boolean inherit = secureMode == SecureMode.Inherit;
        if (!clipToScreen) {
            flags |= 512;
        }
        this.flags = flags;
        this.inherit = inherit;
        this.clippingEnabled = true;
        this.focusable = true;
        this.dismissOnClickOutside = true;
    }
}
