/*
 * An interface of four int measurements, each taken with a density and, for the two height ones, a
 * layout direction. It adds a bottom accessor and an exclude wrapper. Excluded asks both wrapped
 * probes on every call and subtracts one from the other, so changes in either show up at once.
 */
package app.ui;

public interface SizeProbe {
    int minIntrinsicWidth(final DensityConverter density);

    int maxIntrinsicWidth(final DensityConverter density);

    int minIntrinsicHeight(final DensityConverter density, final LayoutDirection2 layoutDirection);

    int maxIntrinsicHeight(final DensityConverter density, final LayoutDirection2 layoutDirection);

    /** The bottom inset (Compose's WindowInsets.getBottom), as {@link #minIntrinsicWidth} gives it. */
    default int getBottom(final DensityConverter density) {
        return minIntrinsicWidth(density);
    }

    /** These insets less {@code other}, side by side and never below 0 (Compose's {@code WindowInsets.exclude}). */
    default SizeProbe exclude(SizeProbe other) {
        return new Excluded(this, other);
    }

    /** Insets less others (Compose's {@code ExcludeInsets}): each side is {@code included - excluded}, at least 0. */
    final class Excluded implements SizeProbe {
        final SizeProbe included;
        final SizeProbe excluded;

        Excluded(SizeProbe included, SizeProbe excluded) {
            this.included = included;
            this.excluded = excluded;
        }

        @Override
        public int minIntrinsicWidth(DensityConverter density) {
            // For example, 48 - 20 gives 28, while 10 - 24 is clamped to 0.
            return Math.max(included.minIntrinsicWidth(density) - excluded.minIntrinsicWidth(density), 0);
        }

        @Override
        public int maxIntrinsicWidth(DensityConverter density) {
            return Math.max(included.maxIntrinsicWidth(density) - excluded.maxIntrinsicWidth(density), 0);
        }

        @Override
        public int minIntrinsicHeight(DensityConverter density, LayoutDirection2 layoutDirection) {
            return Math.max(included.minIntrinsicHeight(density, layoutDirection) - excluded.minIntrinsicHeight(density, layoutDirection), 0);
        }

        @Override
        public int maxIntrinsicHeight(DensityConverter density, LayoutDirection2 layoutDirection) {
            return Math.max(included.maxIntrinsicHeight(density, layoutDirection) - excluded.maxIntrinsicHeight(density, layoutDirection), 0);
        }

        @Override
        public boolean equals(Object other) {
            // Equal only when both parts match in the same roles; swapping included and excluded
            // gives a different value.
            return this == other || other instanceof Excluded && ((Excluded) other).included.equals(included)
                    && ((Excluded) other).excluded.equals(excluded);
        }

        @Override
        public int hashCode() {
            // The order of the parts changes the hash, in line with equals.
            return included.hashCode() * 31 + excluded.hashCode();
        }

        @Override
        public String toString() {
            return "(" + included + " - " + excluded + ")";
        }
    }
}
