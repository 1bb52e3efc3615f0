/*
 * Immutable appearance value of two booleans and three objects that are passed to
 * Preconditions.checkParam before any field is set. Four of these values are copied again into
 * alias fields, but equals, hashCode and toString use only the five primary fields. copy builds a
 * new instance, taking each value from the source or from the arguments according to a bit mask.
 * The no-argument constructor gives both flags true and the DEFAULT constant of each type.
 */
package app.ui;

// Appearance settings of the UI; style, mode and pageStyle must not be null.
public final class UiAppearance {
    public final boolean unlocked;
    public final boolean enabled;
    public final ThemeMode style;
    public final UiMode mode;
    public final PageStyle pageStyle;
    /** unlocked, style, mode and pageStyle under the names the settings' JSON writer (UiHelpers3) reads. */
    public final boolean visible;
    public final ThemeMode styleMode;
    public final UiMode sizeMode;
    public final PageStyle layoutMode;

    public UiAppearance(boolean unlocked, boolean enabled, ThemeMode style, UiMode mode, PageStyle pageStyle) {
        // The three checks run before any assignment, so a failing check stops construction with
        // no field set.
        Preconditions.checkParam(style, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkParam(mode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkParam(pageStyle, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.unlocked = unlocked;
        this.enabled = enabled;
        this.style = style;
        this.mode = mode;
        this.pageStyle = pageStyle;
        this.visible = unlocked;
        this.styleMode = style;
        this.sizeMode = mode;
        this.layoutMode = pageStyle;
    }

    public UiAppearance() {
        this(true, true, ThemeMode.DEFAULT, UiMode.DEFAULT, PageStyle.DEFAULT);
    }

    // Bits of i select which values are taken from resumableGravity: 1 unlocked, 2 enabled, 4 style, 8 mode, 16 pageStyle.
    public static UiAppearance copy(UiAppearance resumableGravity, ThemeMode style, UiMode mode, PageStyle pageStyle, int i) {
        // copy has no boolean parameters, so a cleared bit gives true rather than a passed value.
        // For example, i = 5 (1 | 4) takes unlocked and style from the source, sets enabled to
        // true, and takes mode and pageStyle from the arguments.
        boolean unlocked = ((i & 1) != 0 ? resumableGravity.unlocked : true);
        boolean enabled = ((i & 2) != 0 ? resumableGravity.enabled : true);
        ThemeMode realStyle = ((i & 4) != 0 ? resumableGravity.style : style);
        UiMode realMode = ((i & 8) != 0 ? resumableGravity.mode : mode);
        PageStyle realPageStyle = ((i & 16) != 0 ? resumableGravity.pageStyle : pageStyle);
        // When i selects nothing from the source, this is the only dereference, so a null source
        // still fails here.
        resumableGravity.getClass();
        Preconditions.checkParam(realStyle, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkParam(realMode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkParam(realPageStyle, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return new UiAppearance(unlocked, enabled, realStyle, realMode, realPageStyle);
    }

    /** Whether the unlocked-only parts of the main screen show ({@link #visible}, read by StateAccess.itemsStatus). */
    public final boolean isVisible() {
        return visible;
    }

    /**
     * Compares by reference with the DEFAULT constant.
     */
    public final boolean isDefaultPageStyle() {
        return pageStyle == PageStyle.DEFAULT;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiAppearance)) {
            return false;
        }
        UiAppearance that = (UiAppearance) other;
        if (unlocked != that.unlocked) return false;
        if (enabled != that.enabled) return false;
        // The three objects are compared by reference, not with equals.
        if (style != that.style) return false;
        if (mode != that.mode) return false;
        return pageStyle == that.pageStyle;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(unlocked);
        // Follows the usual 31-multiplier pattern, folding each field into the running result in
        // field order.
        result = result * 31;
        result = HashUtils.hashBoolean(result, 31, enabled);
        result = (style.hashCode() + result) * 31;
        result = (mode.hashCode() + result) * 31;
        result = pageStyle.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        return "UiAppearance(unlocked=" + unlocked + ", enabled=" +
            enabled + ", style=" + style + ", mode=" +
            mode + ", pageStyle=" + pageStyle + ")";
    }

    /** The account card's texts in this appearance's language (hidden in the cut: they read as empty). */
    public final String title() {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    public final String availableText() {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    public final String unavailableText() {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }
}
