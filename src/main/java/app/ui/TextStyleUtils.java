/*
 * Resolves style records of packed long values for a composition. copyWith starts from the
 * defaults that resolveTextStyle builds and caches on the current AppStrings, and keeps given
 * entries that are not 16. createStroke picks a border width and color from two flags.
 */
package app.ui;

import app.ui.SolidBorder;

public abstract class TextStyleUtils {
    public static final float defaultSize = Dimens.iconSize;

    public static PackedLongRecord copyWith(long left, long top, long innerLeft, long innerTop, long cornerTopLeft, long cornerBottomRight, Composer composer, int mask) {
        long unspecified = Color3.UNSPECIFIED;
        // Mask bit 8 resets innerLeft and bit 16 resets innerTop to Color3.UNSPECIFIED before
        // resolution, so mask 24 resets both; other bits are ignored.
        if ((mask & 8) != 0) {
            innerLeft = unspecified;
        }
        if ((mask & 16) != 0) {
            innerTop = unspecified;
        }
        // A value of 16 means "not set"; such entries take the resolved default.
        PackedLongRecord defaults = resolveTextStyle((AppStrings) composer.read(DimensionResolver.localScheme));
        // For example, left 16 takes defaults.left, and any other left is kept as given.
        long resolvedLeft = left != 16 ? left : defaults.left;
        long resolvedTop = top != 16 ? top : defaults.top;
        // All six entries without a parameter test Color3.UNSPECIFIED, so they resolve together:
        // either each takes UNSPECIFIED or each takes its default.
        long resolvedRight = unspecified != 16 ? unspecified : defaults.right;
        long resolvedBottom = unspecified != 16 ? unspecified : defaults.bottom;
        long resolvedInnerLeft = innerLeft != 16 ? innerLeft : defaults.innerLeft;
        long resolvedInnerTop = innerTop != 16 ? innerTop : defaults.innerTop;
        long resolvedInnerRight = unspecified != 16 ? unspecified : defaults.innerRight;
        long resolvedInnerBottom = unspecified != 16 ? unspecified : defaults.innerBottom;
        long resolvedCornerTopLeft = cornerTopLeft != 16 ? cornerTopLeft : defaults.cornerTopLeft;
        long resolvedCornerTopRight = unspecified != 16 ? unspecified : defaults.cornerTopRight;
        long resolvedCornerBottomRight = cornerBottomRight != 16 ? cornerBottomRight : defaults.cornerBottomRight;
        long resolvedCornerBottomLeft = unspecified != 16 ? unspecified : defaults.cornerBottomLeft;
        long resolvedPadding = unspecified != 16 ? unspecified : defaults.padding;
        return new PackedLongRecord(resolvedLeft, resolvedTop, resolvedRight, resolvedBottom, resolvedInnerLeft, resolvedInnerTop, resolvedInnerRight, resolvedInnerBottom, resolvedCornerTopLeft, resolvedCornerTopRight, resolvedCornerBottomRight, resolvedCornerBottomLeft, resolvedPadding);
    }

    public static PackedLongRecord resolveTextStyle(AppStrings appStrings) {
        // The record is built once per AppStrings and stored in cachedRecord. Later calls return
        // that same record without resolving again.
        PackedLongRecord packedLongRecord = appStrings.cachedRecord;
        if (packedLongRecord != null) {
            return packedLongRecord;
        }
        long transparent = Color3.TRANSPARENT;
        long medium = DimensionResolver.resolve(appStrings, Dimens.textSizeMedium);
        long large = DimensionResolver.resolve(appStrings, Dimens.textSizeLarge);
        long largeSecond = DimensionResolver.resolve(appStrings, Dimens.textSizeLarge);
        long faded = Color3.withAlpha(0.38f, DimensionResolver.resolve(appStrings, 18));
        long dimmed = Color3.withAlpha(Dimens.dimAlpha, DimensionResolver.resolve(appStrings, Dimens.textSizeBody));
        long dimmedSecond = Color3.withAlpha(Dimens.dimAlpha, DimensionResolver.resolve(appStrings, Dimens.textSizeBody));
        long cornerLarge = DimensionResolver.resolve(appStrings, Dimens.cornerLarge);
        long cornerSmall = DimensionResolver.resolve(appStrings, Dimens.cornerSmall);
        long elevated = Color3.withAlpha(Dimens.elevationSmall, cornerSmall);
        long small = DimensionResolver.resolve(appStrings, Dimens.textSizeSmall);
        long caption = DimensionResolver.resolve(appStrings, Dimens.textSizeCaption);
        // Argument order fixes each slot that copyWith reads. transparent fills both left and
        // innerLeft, and the last slot resolves textSizeCaption again, the same lookup as caption.
        PackedLongRecord packedLongRecord2 = new PackedLongRecord(transparent, medium, large, largeSecond, transparent, faded, dimmed, dimmedSecond, cornerLarge, elevated, small, caption, DimensionResolver.resolve(appStrings, Dimens.textSizeCaption));
        appStrings.cachedRecord = packedLongRecord2;
        return packedLongRecord2;
    }

    /**
     * hidden alone picks the width: zeroSpacing if set, strokeWidth otherwise. A hidden stroke is
     * also transparent, while a visible one uses borderColor when enabled and dimmedColor when
     * not. Both colors are resolved on every call.
     */
    public static SolidBorder createStroke(boolean enabled, boolean hidden, Composer composer) {
        long borderColor = DimensionResolver.resolveCurrent(Dimens.paddingLarge, composer);
        long transparent = Color3.TRANSPARENT;
        long dimmedColor = Color3.withAlpha(Dimens.elevationMedium, DimensionResolver.resolveCurrent(Dimens.cornerMedium, composer));
        return ScopeProvider.create(enabled ? hidden ? Dimens.zeroSpacing : Dimens.strokeWidth : hidden ? Dimens.zeroSpacing : Dimens.strokeWidth, enabled ? hidden ? transparent : borderColor : hidden ? transparent : dimmedColor);
    }
}
