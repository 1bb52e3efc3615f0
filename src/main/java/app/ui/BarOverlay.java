/*
 * Draws one bar as a composable lambda that takes a layout scope, the composer and change flags.
 * When the scope is unchanged and the composer may skip, the whole group is skipped. Otherwise it
 * emits a track node with the theme track color as its background. Inside that node it puts a fill
 * box styled either by a pulse effect or by the stored color, and, when asked, a marker box placed
 * by a clamped fraction of a width read from the scope. Every value it draws comes from fields set
 * once in the constructor.
 */
package app.ui;

import kotlin.Unit;

public final class BarOverlay implements TripleFunction {
    public final boolean dimmed;
    public final boolean highlighted;
    /**
     * Passed with 1.0f to build the outer track's modifier; minHeight plays the same part for the
     * inner fill box.
     */
    public final float height;
    public final long color;
    public final float minHeight;
    /**
     * Divisor that turns a negative markerOffset into a fraction of the width; the result is then
     * clamped to 0..1.
     */
    public final float range;
    public final float markerOffset;
    /**
     * Only gates the marker: it must be above zero, but its value is not used to size or place the
     * drawn marker.
     */
    public final float markerWidth;
    public final boolean showMarker;
    public final boolean pulse;


    public BarOverlay(float height, float minHeight,
               boolean highlighted,
               boolean pulse,
               boolean dimmed,
               long color,
               boolean showMarker,
               float markerOffset,
               float markerWidth,
               float range) {
        this.height = height;
        this.minHeight = minHeight;
        this.highlighted = highlighted;
        this.pulse = pulse;
        this.dimmed = dimmed;
        this.color = color;
        this.showMarker = showMarker;
        this.markerOffset = markerOffset;
        this.markerWidth = markerWidth;
        this.range = range;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.l scope = (androidx.compose.foundation.layout.l) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Preconditions.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Skip recomposition when the scope is unchanged and skipping is allowed
        if ((((changed & 6) == 0 ? changed | (!composer.changed(scope) ? 2 : 4) : changed) & 0x13) == 18 && composer.getSkipping()) {
            // Example: changed = 16 leaves the bits under mask 6 clear, so composer.changed
            // decides; an unchanged scope gives 16 | 2 = 18, which masked with 0x13 stays 18, and
            // the group is skipped only if the composer is also skipping.
            composer.skipToGroupEnd();
        } else {
            // Read from the scope only to place the marker further down.
            float maxWidth = scope.O();
            NoOpModifier modifier = NoOpModifier.INSTANCE;
            ChainedElement barModifier = BarStyles.background(androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.oO(modifier, 1.0f), height),
                    ThemeColors.trackColor(composer), BorderKt.shape(), true, composer, 3072, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            BoxMeasurePolicy policy = BoxFactory.rowPolicy(CenterVertical.top, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The key hash and composition locals are read before startNode, then applied to the
            // node once it exists.
            int compositeHash = composer.compoundKeyHash;
            Renderable locals = composer.getCurrentCompositionLocalMap();
            ChainedElement materialized = Preconditions.materializeModifier(composer, barModifier);
            LayoutNode.COMPANION.getClass();
            DefaultLocal factory = NodeKeys.constructor;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeKeys.setMeasurePolicy, policy);
            Updater.set(composer, NodeKeys.setLocals, locals);
            ApplierBlock hashSetter = NodeKeys.setCompositeKeyHash;
            // The key hash is written on insertion or when the remembered value differs, so an
            // unchanged hash costs no update.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compositeHash)) {
                StringFormatter.setCompositeHash(compositeHash, composer, compositeHash, hashSetter);
            }
            Updater.set(composer, NodeKeys.setModifier, materialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ChainedElement fillModifier = androidx.compose.foundation.layout.I.oO(androidx.compose.foundation.layout.I.l(modifier, 1.0f), minHeight);
            ChainedElement fillStyle;
            if (highlighted) {
                // Each branch opens its own replaceable group with a distinct key, so switching
                // highlighted replaces the whole branch instead of mixing slot data; each group is
                // closed with end(false).
                composer.startReplaceableGroup(2034074489);
                fillStyle = Effects.pulse(modifier, BorderKt.shape(), pulse, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(2034077576);
                boolean isDimmed = dimmed;
                long fillColor = this.color;
                fillStyle = BarStyles.background(modifier, !isDimmed ? Color3.withAlpha(0.45f, fillColor) : fillColor, BorderKt.shape(), false, composer, 6, 4);
                composer.end(false);
            }
            BoxFactory.emptyBox(fillModifier.then(fillStyle), composer, 0);
            // The marker sits in its own group, opened even when nothing is drawn, so the slot
            // layout is the same whether the marker appears or not.
            composer.startReplaceableGroup(2034084136);
            if (showMarker) {
                float offset = markerOffset;
                // Marker line is drawn only for a negative offset with a positive width
                if (offset < 0.0f && markerWidth > 0.0f) {
                    // Example: markerOffset = -25 and range = 100 give fraction 0.25; with a
                    // maxWidth of 200 the marker box is offset to 200 * 0.25 - 0.75 = 49.25, the
                    // 0.75 being half of the 1.5 passed for the marker box.
                    float fraction = Effects.coerceIn((0.0f - offset) / range, 0.0f, 1.0f);
                    BoxFactory.emptyBox(androidx.compose.foundation.o.O(androidx.compose.foundation.layout.o.II(androidx.compose.foundation.layout.I.Ooo(androidx.compose.foundation.layout.I.l(modifier,
                            1.0f), (float) 1.5), maxWidth * fraction - (float) 0.75, 0.0f, 2), Color3.withAlpha(0.35f, ThemeColors.onSurfaceColor(composer)), RectangleKt.rectangle),
                            composer, 0);
                }
            }
            composer.end(false);
            // Closes the node opened by startNode; end(true) pairs with that node start, unlike
            // the group ends above.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
