/*
 * Renders one of thirty small Compose content blocks: mostly styled text labels, some with an
 * icon, two hand-built rows, and a list of presets. The integer type picks the block, and the
 * boolean dark picks between two versions of that block's text, or in a few blocks its font weight
 * or the item getters it reads. Every block runs the same steps: cast the three untyped arguments,
 * reject a null scope, skip when the change mask and composer allow it, and otherwise emit content
 * through the composer. Blocks that build layouts open nodes on the composer by hand and must
 * close each one in reverse order before returning. The one piece of state written here is the
 * static QR icon kept in QrIconCache.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable content blocks; {@code type} selects which block {@link #invoke} renders.
 */
public final class ContentLambdas implements TripleFunction {
    /**
     * Chooses the block that invoke renders. The values 0 to 28 each map to a specific block, and
     * any other value, negative or above 28, renders the default title-with-icon block. The field
     * is final, so an instance renders the same block for its whole life.
     */
    public final int type;

    /**
     * In most blocks this flag picks one of two decoded strings. In cases 2 and 3 it picks BOLD or
     * NORMAL instead. In presetList it picks which subtitle and description getters are read from
     * each item. Several blocks copy it into a local of the same name; the local shadows the field
     * but holds the same value.
     */
    public final boolean dark;

    /**
     * Stores both values without any check. An out-of-range type is not rejected here; invoke
     * later routes it to its default branch.
     */
    public ContentLambdas(int type, boolean dark) {
        this.type = type;
        this.dark = dark;
    }

    /**
     * Block 13: one BOLD text, with 0L in the size position, where the sized labels pass
     * intToLongBits. Like every private block, it takes the raw invoke arguments and does its own
     * casts.
     */
    private final Object boldTitle(Object receiver, Object composerArg, Object changedArg) {
        // Casting receiver and composerArg fails with ClassCastException on other types.
        // changedArg is read through Number, so any boxed integer type is accepted.
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Runs before any composer call, so a null scope fails without leaving a group or node
        // half-open. The message text comes from StringDecoders.
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        // Skips only when bit 4 of changed is set, bit 0 is clear, and the composer allows
        // skipping. For example, changed 16 gives 16 & 0x11 = 16 and may skip, while 17 gives 17
        // and 0 gives 0, and both always render. skipToGroupEnd keeps what was emitted on the
        // previous pass instead of re-running the body.
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(dark ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{}), null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 196608, 0, 131038);
        }
        // Both the skip path and the render path return Unit.INSTANCE, the Kotlin no-result value
        // that this Object-returning signature needs.
        return Unit.INSTANCE;
    }

    /**
     * Block 28: SEMI_BOLD text with intToLongBits(15) as its size. It passes exactly the same
     * styling arguments as largeWeightedLabel (block 26), so the two blocks differ only in their
     * decoded strings.
     */
    private final Object largeWeightedTitle(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(dark ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{}),
                    null, 0L, ComposeHelpers.intToLongBits(15), FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 11: a QR scanner icon, then a spacer, then a bold label. The icon vector is built by
     * the first render that finds the static cache empty. Every later render, from any instance,
     * reuses it.
     */
    private final Object qrScannerLabel(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The QR scanner icon is built once and cached.
            ParagraphStyleKey icon = QrIconCache.qrCodeScanner;
            // A null cache means no render has built the vector yet, so the whole path below is
            // built from scratch on this pass.
            if (icon == null) {
                // Every coordinate in the path below lies between 2 and 22, inside the 24-unit
                // extents passed to this builder.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.QrCodeScanner", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // This single black brush is the fill shared by every subpath added below.
                SolidBrush fill = new SolidBrush(Color3.BLACK);
                IconPathBuilder path = new IconPathBuilder(23);
                // First finder block, inner square. Starting at (9.5,6.5), the path goes down 3 to
                // (9.5,9.5), left 3 to (6.5,9.5), up 3 to (6.5,6.5), and back to x 9.5. That
                // traces the square from 6.5 to 9.5 on both axes.
                path.moveTo(9.5F, 6.5F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineTo(9.5F);
                // Outer square of the same block, from 5 to 11 on both axes: left along y 5, down
                // along x 5, right along y 11, and up along x 11. It winds the opposite way to the
                // inner square, so the inner square reads as a hole under either even-odd or
                // non-zero filling.
                path.moveTo(11.0F, 5.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(5.0F);
                path.lineTo(11.0F, 5.0F);
                path.close();
                // Second finder block: the same pair of squares shifted 8 units down. The inner
                // square runs 6.5 to 9.5 across and 14.5 to 17.5 down; the outer runs 5 to 11
                // across and 13 to 19 down.
                path.moveTo(9.5F, 14.5F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineTo(9.5F);
                path.moveTo(11.0F, 13.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(13.0F);
                path.lineTo(11.0F, 13.0F);
                path.close();
                // Third finder block: the first pair shifted 8 units right. The inner square runs
                // 14.5 to 17.5 across and 6.5 to 9.5 down; the outer runs 13 to 19 across and 5 to
                // 11 down, starting from its right edge.
                path.moveTo(17.5F, 6.5F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineTo(17.5F);
                path.moveTo(19.0F, 5.0F);
                path.horizontalLineToRelative(-6.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(5.0F);
                path.lineTo(19.0F, 5.0F);
                path.close();
                // Lower-right area: eight squares of 1.5 units each. Their top-left corners sit at
                // (13,13), (14.5,14.5), (16,13), (13,16), (14.5,17.5), (16,16), (17.5,14.5) and
                // (17.5,17.5), which fills every other cell of a 4-by-4 checkerboard over 13 to
                // 19.
                path.moveTo(13.0F, 13.0F);
                path.horizontalLineToRelative(1.5F);
                path.verticalLineToRelative(1.5F);
                path.horizontalLineTo(13.0F);
                path.verticalLineTo(13.0F);
                path.close();
                // This cell and several later ones are traced partly with absolute moves rather
                // than relative ones, but every cell is still a 1.5-unit square.
                path.moveTo(14.5F, 14.5F);
                path.horizontalLineTo(16.0F);
                path.verticalLineTo(16.0F);
                path.horizontalLineToRelative(-1.5F);
                path.verticalLineTo(14.5F);
                path.close();
                path.moveTo(16.0F, 13.0F);
                path.horizontalLineToRelative(1.5F);
                path.verticalLineToRelative(1.5F);
                path.horizontalLineTo(16.0F);
                path.verticalLineTo(13.0F);
                path.close();
                path.moveTo(13.0F, 16.0F);
                path.horizontalLineToRelative(1.5F);
                path.verticalLineToRelative(1.5F);
                path.horizontalLineTo(13.0F);
                path.verticalLineTo(16.0F);
                path.close();
                path.moveTo(14.5F, 17.5F);
                path.horizontalLineTo(16.0F);
                path.verticalLineTo(19.0F);
                path.horizontalLineToRelative(-1.5F);
                path.verticalLineTo(17.5F);
                path.close();
                path.moveTo(16.0F, 16.0F);
                path.horizontalLineToRelative(1.5F);
                path.verticalLineToRelative(1.5F);
                path.horizontalLineTo(16.0F);
                path.verticalLineTo(16.0F);
                path.close();
                path.moveTo(17.5F, 14.5F);
                path.horizontalLineTo(19.0F);
                path.verticalLineTo(16.0F);
                path.horizontalLineToRelative(-1.5F);
                path.verticalLineTo(14.5F);
                path.close();
                path.moveTo(17.5F, 17.5F);
                path.horizontalLineTo(19.0F);
                path.verticalLineTo(19.0F);
                path.horizontalLineToRelative(-1.5F);
                path.verticalLineTo(17.5F);
                path.close();
                // Top-right corner bracket, 2 units thick. From (22,7) the path goes left to 20,
                // up to 4, left to 17, up to 2, right 5 to 22, then down to 7. The result is an L
                // whose arms reach x 17 and y 7.
                path.moveTo(22.0F, 7.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineTo(2.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineTo(7.0F);
                path.close();
                // Bottom-right bracket, mirroring the top-right one. From (22,22) it goes up to
                // 17, left to 20, down to 20, left to 17, and down to 22.
                path.moveTo(22.0F, 22.0F);
                path.verticalLineToRelative(-5.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineTo(22.0F);
                path.close();
                // Bottom-left bracket. One arm runs along y 20 to 22 out to x 7; the other runs
                // along x 2 to 4 up to y 17.
                path.moveTo(2.0F, 22.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineTo(2.0F);
                path.verticalLineTo(22.0F);
                path.close();
                // Top-left bracket. One arm runs along x 2 to 4 down to y 7; the other runs along
                // y 2 to 4 out to x 7. This completes the four corners around the three finder
                // blocks.
                path.moveTo(2.0F, 2.0F);
                path.verticalLineToRelative(5.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineTo(2.0F);
                path.horizontalLineTo(2.0F);
                path.close();
                // All eighteen subpaths, each begun by a moveTo, are added as one path with the
                // shared black fill.
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                // Storing the built vector in the static field lets every later render skip the
                // rebuild.
                QrIconCache.qrCodeScanner = icon;
            }
            BaseModifier base = BaseModifier.INSTANCE;
            // The order of emission sets the visual order: icon, spacer, then text. The icon gets
            // no description (null).
            IconComponents.icon(icon, null, androidx.compose.foundation.layout.I.ooo(base, 16), 0L, composer, 432, 8);
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(base, 6));
            // The label is BOLD with intToLongBits(12) as its size, smaller than the 15 used by
            // the title blocks.
            Texts.text(dark ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{}), null, 0L, ComposeHelpers.intToLongBits(12), FontWeight.BOLD, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 199680, 0, 131030);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 27: text first, then a spacer, then the default icon, which is the reverse of
     * qrScannerLabel's order. The text is BOLD at intToLongBits(15). The default branch of invoke
     * has the same shape but passes 16 and 18 where this method passes 15 and 16.
     */
    private final Object titleWithTrailingIcon(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(dark ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L,
                    ComposeHelpers.intToLongBits(15), FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
            BaseModifier base = BaseModifier.INSTANCE;
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(base, 6));
            // The default icon comes from ValueProvider.getDefaultIcon on each render; nothing
            // here caches it.
            IconComponents.icon(ValueProvider.getDefaultIcon(), null, androidx.compose.foundation.layout.I.ooo(base, 16), 0L, composer, 432, 8);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 26: same styling arguments as largeWeightedTitle (block 28); only the decoded strings
     * can differ.
     */
    private final Object largeWeightedLabel(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(dark ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{}), null, 0L, ComposeHelpers.intToLongBits(15), FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 199680, 0, 131030);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 21: MEDIUM text at intToLongBits(13). Blocks 22, 23 and 25 pass identical styling
     * arguments. Block 24 also matches but builds its strings from filled byte tables.
     */
    private final Object mediumLabel(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(dark ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{}), null, 0L, ComposeHelpers.intToLongBits(13), FontWeight.MEDIUM, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 199680, 0, 131030);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 20: a hand-built row holding a tinted badge surface and a weighted column with a title
     * and a subtitle. It opens two nodes, the row and then the column. The two end(true) calls at
     * the end close them in reverse order, column first.
     */
    private final Object badgeRow(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BaseModifier base = BaseModifier.INSTANCE;
            // The row modifier is built on every render and is materialized against the composer
            // below, before the node is emitted.
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.ooO(base, 14);
            VerticalBias vertical = Alignments.rowVertical;
            // Row children are separated by the 12 passed to spacedBy and aligned vertically by
            // Alignments.rowVertical.
            CombinedSource arrangement = Shapes.spacedBy(12);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The measure policy is computed before the node opens, so it is ready to hand to the
            // node right after creation or reuse.
            RowMeasurePolicy rowPolicy = BoxFactory.rowMeasurePolicy(arrangement, vertical, composer, 54);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // The key hash and composition locals are captured before startReusableNode, so they
            // describe the place in the parent where this row is emitted, not the row's own
            // contents.
            int keyHash = composer.compoundKeyHash;
            Renderable localMap = composer.getCurrentCompositionLocalMap();
            ChainedElement rowMaterialized = CoreHelpers.materializeModifier(composer, rowModifier);
            LayoutNode.COMPANION.getClass();
            DefaultLocal constructor = NodeKeys.CONSTRUCTOR;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens the row node. On the first pass the composer is inserting and creates a new
            // node with the shared constructor; on later passes it reuses the existing node in
            // place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ApplierBlock setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            // The measure policy and local map go through NodeUpdater.set on every pass, in this
            // order, before the key hash and the modifier.
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ApplierBlock setLocalMap = NodeKeys.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, localMap);
            ApplierBlock setKeyHash = NodeKeys.SET_KEY_HASH;
            // The key hash is written only for a new node, or when the remembered value no longer
            // equals it. For example, if the hash is still 42 on recomposition, areEqual returns
            // true and applyKeyHash is skipped.
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutNodes.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ApplierBlock setModifier = NodeKeys.SET_MODIFIER;
            // The modifier is set last, once the node already has its policy, locals and key hash.
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ShapeSpec shape = Shapes.BADGE_SHAPE;
            // The badge color is the primary color with alpha 0.15. It is read from the composer
            // on each pass, so it follows the current theme.
            long badgeColor = Color3.withAlpha(0.15F, Surfaces.primaryColor(composer));
            // The badge surface draws BadgeContent.INSTANCE inside Shapes.BADGE_SHAPE, and 40 is
            // passed to the layout helper for its modifier. It is the row's first child.
            Surfaces.surface(androidx.compose.foundation.layout.I.ooo(base, 40), shape, badgeColor, 0L, 0.0F, 0.0F, null, null, false, null,
                    BadgeContent.INSTANCE, composer, 6, 6, 1016);
            // A weight must be above zero. The literal 1.0 always passes this check; changing the
            // weight to zero or less would reach Requirements.fail.
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set to true makes the column take, and fill, the width left
            // after the badge and the 12-unit gap.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // The column stacks title and subtitle using Shapes.columnDefault and
            // Alignments.columnHorizontal. The node steps that follow reuse the constructor and
            // setter keys read for the row.
            ColumnMeasurePolicy columnPolicy = BoxFactory.columnMeasurePolicy(Shapes.columnDefault, Alignments.columnHorizontal, composer, 0);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // Captured fresh for the column, because the composer's key hash now reflects the
            // position inside the row.
            int columnKeyHash = composer.compoundKeyHash;
            Renderable columnLocalMap = composer.getCurrentCompositionLocalMap();
            // Materializes the weight element itself as the column's modifier, so the weight
            // applies to this node within the row.
            ChainedElement columnMaterialized = CoreHelpers.materializeModifier(composer, element);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // Opens the column as the row's second child. It stays open until the first of the two
            // closing calls.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These are the same setter keys as the row's, now applied to the column node.
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocalMap, columnLocalMap);
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), columnKeyHash)) {
                LayoutNodes.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            boolean dark = this.dark;
            // The title and subtitle each pick their string by the flag.
            String title = dark
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long titleSize = ComposeHelpers.intToLongBits(15);
            FontWeight titleWeight = FontWeight.BOLD;
            // Title in the onSurface color, BOLD, at intToLongBits(15).
            Texts.text(title, null, ThemeColors.getOnSurface(composer), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            String subtitle = dark
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long subtitleSize = ComposeHelpers.intToLongBits(11);
            long subtitleColor = ThemeColors.getOutline(composer);
            long lineHeight = ComposeHelpers.intToLongBits(15);
            // Subtitle in the outline color at intToLongBits(11), with lineHeight passed in its
            // own position and a modifier built from base with 2 among its arguments.
            Texts.text(subtitle, androidx.compose.foundation.layout.o.OoO(base, 0.0F, 2, 0.0F, 0.0F, 13), subtitleColor, subtitleSize, null, null, 0L,
                    null, lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 130032);
            // Closes the column, then the row. Leaving out either call would leave the composer's
            // node stack unbalanced when control returns to the caller.
            composer.end(true);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 19: plain text with no color, size or weight supplied. Blocks 17, 8 and 9 pass the
     * same arguments, as does the text part of case 1.
     */
    private final Object dialogMessage(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(dark ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 18: a row with a leading text followed by a column of title and subtitle. Unlike
     * badgeRow, the column gets no weight; its modifier is base alone.
     */
    private final Object infoRow(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BaseModifier base = BaseModifier.INSTANCE;
            // A single spacing value feeds both the row modifier helper and spacedBy, so the two
            // stay equal if it is changed.
            float spacing = 10;
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOo(base, 14, spacing);
            VerticalBias vertical = Alignments.rowVertical;
            CombinedSource arrangement = Shapes.spacedBy(spacing);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowMeasurePolicy rowPolicy = BoxFactory.rowMeasurePolicy(arrangement, vertical, composer, 54);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int keyHash = composer.compoundKeyHash;
            Renderable localMap = composer.getCurrentCompositionLocalMap();
            ChainedElement rowMaterialized = CoreHelpers.materializeModifier(composer, rowModifier);
            LayoutNode.COMPANION.getClass();
            DefaultLocal constructor = NodeKeys.CONSTRUCTOR;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ApplierBlock setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ApplierBlock setLocalMap = NodeKeys.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, localMap);
            ApplierBlock setKeyHash = NodeKeys.SET_KEY_HASH;
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutNodes.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ApplierBlock setModifier = NodeKeys.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The leading text is the same in both flag states and uses intToLongBits(18), the
            // largest size in this class.
            Texts.text(StringDecoders.decode(new byte[]{}, new byte[]{}), null,
                    0L, ComposeHelpers.intToLongBits(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // The inner column uses the same default arrangement and horizontal alignment as
            // badgeRow's column.
            ColumnMeasurePolicy columnPolicy = BoxFactory.columnMeasurePolicy(Shapes.columnDefault, Alignments.columnHorizontal, composer, 0);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int columnKeyHash = composer.compoundKeyHash;
            Renderable columnLocalMap = composer.getCurrentCompositionLocalMap();
            // Materializing base rather than a weight element leaves the column unweighted inside
            // the row.
            ChainedElement columnMaterialized = CoreHelpers.materializeModifier(composer, base);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocalMap, columnLocalMap);
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), columnKeyHash)) {
                LayoutNodes.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The flag is copied into a local here as well and picks both of the column's strings.
            boolean dark = this.dark;
            String title = dark
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long titleSize = ComposeHelpers.intToLongBits(12);
            FontWeight titleWeight = FontWeight.BOLD;
            // Title in the onSecondary color, BOLD, at intToLongBits(12); the subtitle that
            // follows uses the outline color at 11.
            Texts.text(title, null, ThemeColors.getOnSecondary(composer), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            String subtitle = dark
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long subtitleSize = ComposeHelpers.intToLongBits(11);
            Texts.text(subtitle, null, ThemeColors.getOutline(composer), subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // Closes the column, then the row, matching the two nodes this block opened.
            composer.end(true);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 10: plain text whose only styling is a new ColumnAlignment(3) passed as its eighth
     * argument.
     */
    private final Object alignedLabel(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(dark ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, new ColumnAlignment(3), 0L,
                    0, false, 0, 0, null, composer, 0, 0, 130558);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 25: same MEDIUM, intToLongBits(13) arguments as mediumLabel; only its decoded strings
     * set it apart.
     */
    private final Object mediumButtonText(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(dark ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{}), null, 0L, ComposeHelpers.intToLongBits(13), FontWeight.MEDIUM, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 24: same styling as mediumLabel, but each of its two strings is decoded from a 24-byte
     * table that is filled in place first.
     */
    private final Object mediumNotice(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean dark = this.dark;
            // Both branches share one 24-byte array, and each branch writes every index from 0 to
            // 23 before decoding, so no byte from the other table can remain.
            byte[] encoded = new byte[24];
            String text;
            if (dark) {
                encoded[0] = -46;
                encoded[1] = 118;
                encoded[2] = -18;
                encoded[3] = -120;
                encoded[4] = 6;
                encoded[5] = 52;
                encoded[6] = 122;
                encoded[7] = 58;
                encoded[8] = -75;
                encoded[9] = 56;
                encoded[10] = -11;
                encoded[11] = -62;
                encoded[12] = 98;
                encoded[13] = 7;
                encoded[14] = 5;
                encoded[15] = 97;
                encoded[16] = -86;
                encoded[17] = 120;
                encoded[18] = -125;
                encoded[19] = -16;
                encoded[20] = 8;
                encoded[21] = 110;
                encoded[22] = 6;
                encoded[23] = 22;
                // The decoded string is the only value kept; the filled array is not used again.
                text = StringDecoders.decode(encoded, new byte[]{});
            } else {
                encoded[0] = -90;
                encoded[1] = -74;
                encoded[2] = 9;
                encoded[3] = 12;
                encoded[4] = 85;
                encoded[5] = 69;
                encoded[6] = 30;
                encoded[7] = 18;
                encoded[8] = -116;
                encoded[9] = -84;
                encoded[10] = 1;
                encoded[11] = 8;
                encoded[12] = 80;
                encoded[13] = 67;
                encoded[14] = 95;
                encoded[15] = 40;
                encoded[16] = -118;
                encoded[17] = -73;
                encoded[18] = 6;
                encoded[19] = 29;
                encoded[20] = 25;
                encoded[21] = 110;
                encoded[22] = 81;
                encoded[23] = 43;
                text = StringDecoders.decode(encoded, new byte[]{});
            }
            // Rendered the same way as the other MEDIUM 13 labels once the string is chosen.
            Texts.text(text, null, 0L, ComposeHelpers.intToLongBits(13), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 23: same styling arguments as mediumLabel.
     */
    private final Object mediumHint(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(dark ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{}), null, 0L, ComposeHelpers.intToLongBits(13), FontWeight.MEDIUM, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 199680, 0, 131030);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 22: same styling arguments as mediumLabel.
     */
    private final Object mediumCaption(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(dark ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{}), null, 0L, ComposeHelpers.intToLongBits(13), FontWeight.MEDIUM, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 199680, 0, 131030);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 17: plain unstyled text, with the same argument shape as dialogMessage.
     */
    private final Object dialogText(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(dark ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 16: SEMI_BOLD text at intToLongBits(12).
     */
    private final Object smallWeightedLabel(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(dark ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{}), null, 0L, ComposeHelpers.intToLongBits(12), FontWeight.SEMI_BOLD, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 199680, 0, 131030);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 15: main icon, spacer, then a BOLD label at 12. Case 0 of invoke has the same shape
     * but uses MEDIUM and passes 6 instead of 4 to the spacer's helper.
     */
    private final Object iconLabelSmall(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The main icon comes from IconCacheMain.getMainIcon on every render; this method
            // neither builds it nor stores it.
            ParagraphStyleKey icon = IconCacheMain.getMainIcon();
            BaseModifier base = BaseModifier.INSTANCE;
            IconComponents.icon(icon, null, androidx.compose.foundation.layout.I.ooo(base, 14), 0L, composer, 432, 8);
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(base, 4));
            Texts.text(dark ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{}), null, 0L, ComposeHelpers.intToLongBits(12), FontWeight.BOLD, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 14: text in the onSurfaceVariant color with no size or weight, decoded from one of two
     * 6-byte tables.
     */
    private final Object mutedCaption(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean dark = this.dark;
            // Both branches write all six indices before decoding, so the array never mixes bytes
            // from the two tables.
            byte[] encoded = new byte[6];
            String text;
            if (dark) {
                encoded[0] = 45;
                encoded[1] = 8;
                encoded[2] = 62;
                encoded[3] = -13;
                encoded[4] = -56;
                encoded[5] = -31;
                text = StringDecoders.decode(encoded, new byte[]{});
            } else {
                encoded[0] = -79;
                encoded[1] = -122;
                encoded[2] = -84;
                encoded[3] = 1;
                encoded[4] = 109;
                encoded[5] = 24;
                text = StringDecoders.decode(encoded, new byte[]{});
            }
            // Only the color is set; size and weight are left at the zero and null values.
            Texts.text(text, null, ThemeColors.getOnSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 12: a column with one row per entry in BandPresets.PRESETS. Each row shows a badge
     * with the first letter of the entry's name, the name, an optional subtitle, a description,
     * and the entry's value at the far end. It takes typed arguments and returns early when it
     * skips; invoke does the casting on its behalf.
     */
    public void presetList(ComposeScope4 scope, Composer composer, int changed) {
        CoreHelpers.checkNotNullParameter(scope,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        // Same skip rule as the private blocks. Returning here leaves no node or group open.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        BaseModifier base = BaseModifier.INSTANCE;
        ChainedElement listModifier = androidx.compose.foundation.layout.o.ooO(androidx.compose.foundation.layout.I.Oo(base), 14);
        // Spacing 12 is used both between list rows and, further down, between the badge and the
        // text column inside each row.
        float spacing = 12;
        CombinedSource listArrangement = Shapes.spacedBy(spacing);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        Measurer horizontal = Alignments.columnHorizontal;
        // The list column's arrangement is spacedBy(12), with the 6 mask value passed to the
        // policy factory.
        ColumnMeasurePolicy listPolicy = BoxFactory.columnMeasurePolicy(listArrangement, horizontal, composer, 6);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Reads the key hash through ComposerKeys.currentKeyHash rather than the field, before the
        // list node opens.
        int listKeyHash = ComposerKeys.currentKeyHash(composer);
        Renderable listLocalMap = composer.getCurrentCompositionLocalMap();
        ChainedElement listMaterialized = CoreHelpers.materializeModifier(composer, listModifier);
        LayoutNode.COMPANION.getClass();
        DefaultLocal listConstructor = NodeKeys.getConstructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(listConstructor);
        } else {
            composer.useNode();
        }
        // LayoutNodes.setColumnPolicy applies the measure policy and the local map in one call and
        // returns the key-hash setter used just below.
        ApplierBlock listKeySetter = LayoutNodes.setColumnPolicy(composer, listPolicy, composer, listLocalMap);
        if (composer.getInserting() || !CoreHelpers.areEqual(composer.rememberedValue(), listKeyHash)) {
            LayoutNodes.applyKeyHash(listKeyHash, composer, listKeyHash, listKeySetter);
        }
        NodeUpdater.set(composer, NodeKeys.getSetModifier(), listMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The loop runs inside its own replaceable group, so the number of rows emitted can change
        // between passes. The group must end after the loop and before the list node closes.
        composer.startReplaceableGroup(-826812804);
        // PRESETS is cast unchecked to List<LayerItem>, so an element of another type throws
        // ClassCastException when it is assigned to item. An empty list emits the column with no
        // rows.
        for (LayerItem item : (List<LayerItem>) BandPresets.PRESETS) {
            ChainedElement rowModifier = androidx.compose.foundation.layout.I.Oo(base);
            // spaceBetween places the row's two children, the weighted leading part and the value
            // text, at opposite ends.
            CombinedSource rowArrangement = Shapes.spaceBetween();
            VerticalBias vertical = Alignments.rowVertical;
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            RowMeasurePolicy rowPolicy = BoxFactory.rowMeasurePolicy(rowArrangement, vertical, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int rowKeyHash = ComposerKeys.currentKeyHash(composer);
            Renderable rowLocalMap = composer.getCurrentCompositionLocalMap();
            ChainedElement rowMaterialized = CoreHelpers.materializeModifier(composer, rowModifier);
            LayoutNode.COMPANION.getClass();
            DefaultLocal rowConstructor = NodeKeys.getConstructor();
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // Opens this entry's row node. Each pass of the loop opens and closes its own nodes,
            // so no state carries over from one item to the next.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            // Row policy and local map are applied together, the same way as for the list.
            ApplierBlock rowKeySetter = LayoutNodes.setRowPolicy(composer, rowPolicy, composer, rowLocalMap);
            if (composer.getInserting() || !CoreHelpers.areEqual(composer.rememberedValue(), rowKeyHash)) {
                LayoutNodes.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
            }
            NodeUpdater.set(composer, NodeKeys.getSetModifier(), rowMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The weight literal 1.0 always passes this positive-weight check.
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The leading part takes the row width left over after the value text, with fill set
            // to true.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            // The leading part is itself a row, spaced by 12, holding the badge box and then the
            // text column.
            CombinedSource leadingArrangement = Shapes.spacedBy(spacing);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            RowMeasurePolicy leadingPolicy = BoxFactory.rowMeasurePolicy(leadingArrangement, vertical, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int leadingKeyHash = ComposerKeys.currentKeyHash(composer);
            Renderable leadingLocalMap = composer.getCurrentCompositionLocalMap();
            // The weight element is the leading row's own modifier, so the weight applies to its
            // place in the outer row.
            ChainedElement leadingMaterialized = CoreHelpers.materializeModifier(composer, element);
            DefaultLocal leadingConstructor = NodeKeys.getConstructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(leadingConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock leadingKeySetter = LayoutNodes.setRowPolicy(composer, leadingPolicy, composer, leadingLocalMap);
            if (composer.getInserting() || !CoreHelpers.areEqual(composer.rememberedValue(), leadingKeyHash)) {
                LayoutNodes.applyKeyHash(leadingKeyHash, composer, leadingKeyHash, leadingKeySetter);
            }
            NodeUpdater.set(composer, NodeKeys.getSetModifier(), leadingMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Badge letter: first character after the swap, falling back to the name's first character.
            String initial = StringHelpers.takeFirst(1, StringHelpers.swapChar(item.name, '.', '*'));
            // If the swapped string has no first character, the raw name's first character is used
            // instead. A name that is itself empty still leaves an empty badge letter, which is
            // passed on as is.
            if (initial.length() == 0) {
                initial = StringHelpers.takeFirst(1, item.name);
            }
            // The badge background combines a fixed value passed to CoreHelpers.colorOf with
            // Shapes.tileShape. The number 42 is passed to the layout helper for its modifier.
            ChainedElement badgeModifier = Surfaces.backgroundModifier(androidx.compose.foundation.layout.I.ooo(base, 42), CoreHelpers.colorOf(4280171103L), Shapes.tileShape(), false, composer, 54,
                    4);
            LongOperation boxAlign = Alignments.boxAlignment;
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // The box places its single child, the badge letter, by Alignments.boxAlignment.
            BoxMeasurePolicy boxPolicy = BoxFactory.boxMeasurePolicy(boxAlign, false);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int badgeKeyHash = ComposerKeys.currentKeyHash(composer);
            Renderable badgeLocalMap = composer.getCurrentCompositionLocalMap();
            // The badge box opens as the first child of the leading row.
            ChainedElement badgeMaterialized = CoreHelpers.materializeModifier(composer, badgeModifier);
            DefaultLocal badgeConstructor = NodeKeys.getConstructor();
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(badgeConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock badgeKeySetter = LayoutNodes.setBoxPolicy(composer, boxPolicy, composer, badgeLocalMap);
            if (composer.getInserting() || !CoreHelpers.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                LayoutNodes.applyKeyHash(badgeKeyHash, composer, badgeKeyHash, badgeKeySetter);
            }
            NodeUpdater.set(composer, NodeKeys.getSetModifier(), badgeMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The badge letter uses intToLongBits(16) as its size.
            long initialSize = ComposeHelpers.intToLongBits(16);
            FontWeight lightWeight = FontWeight.LIGHT;
            FontWeight initialWeight = BandSetFactory.emphasisWeight();
            // The letter is drawn in the primary color with BandSetFactory.emphasisWeight.
            Texts.text(initial, null, ThemeColors.getPrimary(composer), initialSize, initialWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Closes the badge box, so the text column opened next is its sibling inside the
            // leading row rather than its child.
            composer.endNode();
            CombinedSource textArrangement = Shapes.spacedBy(2);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // The text column spaces its lines by 2, tighter than the 12 between rows.
            ColumnMeasurePolicy textPolicy = BoxFactory.columnMeasurePolicy(textArrangement, horizontal, composer, 6);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int textKeyHash = ComposerKeys.currentKeyHash(composer);
            Renderable textLocalMap = composer.getCurrentCompositionLocalMap();
            // The text column's modifier is base alone, so it takes no weight inside the leading
            // row.
            ChainedElement textMaterialized = CoreHelpers.materializeModifier(composer, base);
            DefaultLocal textConstructor = NodeKeys.getConstructor();
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock textKeySetter = LayoutNodes.setColumnPolicy(composer, textPolicy, composer, textLocalMap);
            if (composer.getInserting() || !CoreHelpers.areEqual(composer.rememberedValue(), textKeyHash)) {
                LayoutNodes.applyKeyHash(textKeyHash, composer, textKeyHash, textKeySetter);
            }
            NodeUpdater.set(composer, NodeKeys.getSetModifier(), textMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            long nameSize = ComposeHelpers.intToLongBits(14);
            FontWeight nameWeight = BandSetFactory.labelWeight();
            long nameColor = ThemeColors.getOnSurface(composer);
            // The entry's name is drawn in the onSurface color at 14 with
            // BandSetFactory.labelWeight.
            Texts.text(item.name, null, nameColor, nameSize, nameWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // The flag picks which getter pair is read: getSubtitle and getDescription when true,
            // getAltSubtitle and getAltDescription otherwise.
            boolean dark = this.dark;
            String subtitle;
            if (dark) {
                subtitle = item.getSubtitle();
            } else {
                subtitle = item.getAltSubtitle();
            }
            // The subtitle is optional. Wrapping its check in a replaceable group keeps the
            // composer's slots lined up whether or not the text is emitted on a given pass. When
            // StringHelpers.isBlankText reports it blank, the group stays empty.
            composer.startReplaceableGroup(-618985844);
            if (!StringHelpers.isBlankText(subtitle)) {
                long subtitleSize = ComposeHelpers.intToLongBits(11);
                Texts.text(subtitle, null, ThemeColors.getOutline(composer), subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            // The group ends whether or not the subtitle was drawn, keeping group starts and ends
            // paired.
            composer.endReplaceableGroup();
            // The description is always emitted, even when blank, in onSurfaceVariant at 10, the
            // smallest size in this class.
            String description = dark ? item.getDescription() : item.getAltDescription();
            long descriptionSize = ComposeHelpers.intToLongBits(10);
            Texts.text(description, null, ThemeColors.getOnSurfaceVariant(composer), descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // Closes the text column, then the leading row. This leaves the value text as the
            // outer row's second child.
            composer.endNode();
            composer.endNode();
            // The value text is drawn in the primary color at 15 with emphasisWeight, and
            // spaceBetween pushes it to the row's far end.
            String value = item.getValue();
            long valueSize = ComposeHelpers.intToLongBits(15);
            FontWeight valueWeight = BandSetFactory.emphasisWeight();
            Texts.text(value, null, ThemeColors.getPrimary(composer), valueSize, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Closes this entry's row. Each pass opens and closes exactly four nodes: the row, the
            // leading row, the badge box and the text column.
            composer.endNode();
        }
        // Ends the loop's group, then closes the list column, in the reverse of the order they
        // were opened.
        composer.endReplaceableGroup();
        composer.endNode();
    }

    /**
     * Dispatches on type. The three arguments arrive untyped and each branch casts them itself, so
     * an argument of the wrong type fails with ClassCastException inside the chosen block.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Reads the flag once into a local that the inline cases 0 to 9 and the default case use.
        boolean dark = this.dark;
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 9 are written inline here; 10 to 28 delegate to other methods; anything else
        // goes to the default branch.
        switch (type) {
            // Case 0: main icon, a spacer with 6, then a MEDIUM label at 12.
            case 0: {
                ComposeScope4 scope = (ComposeScope4) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ParagraphStyleKey icon = IconCacheMain.getMainIcon();
                    BaseModifier base = BaseModifier.INSTANCE;
                    IconComponents.icon(icon, null, androidx.compose.foundation.layout.I.ooo(base, 14), 0L, composer, 432, 8);
                    BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(base, 6));
                    Texts.text(dark ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{}), null, 0L, ComposeHelpers.intToLongBits(12), FontWeight.MEDIUM, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                }
                return unit;
            }
            // Case 1: the slider icon with 20 passed to its helper, a spacer with 8, then plain
            // unstyled text.
            case 1: {
                ComposeScope4 scope = (ComposeScope4) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ParagraphStyleKey icon = IconCacheSlider.getSliderIcon();
                    BaseModifier base = BaseModifier.INSTANCE;
                    IconComponents.icon(icon, null, androidx.compose.foundation.layout.I.ooo(base, 20), 0L, composer, 432, 8);
                    BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(base, 8));
                    Texts.text(dark ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{}), null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            // Case 2: the string does not depend on the flag; the flag only picks BOLD over NORMAL
            // at size 12.
            case 2: {
                ComposeScope4 scope = (ComposeScope4) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(StringDecoders.decode(new byte[]{}, new byte[]{}),
                            null, 0L, ComposeHelpers.intToLongBits(12), dark ? FontWeight.BOLD : FontWeight.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            3078, 0, 131030);
                }
                return unit;
            }
            // Case 3: same shape as case 2, with its own fixed string and the flag choosing BOLD
            // or NORMAL.
            case 3: {
                ComposeScope4 scope = (ComposeScope4) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L,
                            ComposeHelpers.intToLongBits(12), dark ? FontWeight.BOLD : FontWeight.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                            131030);
                }
                return unit;
            }
            // Case 4: the volume icon, then a spacer with 4, then text at 11. This is the only
            // block that passes a content description to IconComponents.icon, chosen by the flag
            // like the label.
            case 4: {
                ComposeScope4 scope = (ComposeScope4) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ParagraphStyleKey icon = IconCacheVolume.getVolumeIcon();
                    // The description and the label are separate flag-chosen strings; each may be
                    // changed independently.
                    String description = dark
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    BaseModifier base = BaseModifier.INSTANCE;
                    IconComponents.icon(icon, description, androidx.compose.foundation.layout.I.ooo(base, 12), 0L, composer, 384, 8);
                    BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(base, 4));
                    Texts.text(dark ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{}),
                            null, 0L, ComposeHelpers.intToLongBits(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                            131062);
                }
                return unit;
            }
            // Case 5: flag-chosen text in the onSecondary color at intToLongBits(11).
            case 5: {
                ComposeScope4 scope = (ComposeScope4) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = dark
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    long size = ComposeHelpers.intToLongBits(11);
                    Texts.text(text, null, ThemeColors.getOnSecondary(composer), size, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                            131058);
                }
                return unit;
            }
            // Case 6: text from one of two 6-byte tables, drawn in the outline color with no size
            // or weight.
            case 6: {
                ComposeScope4 scope = (ComposeScope4) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each branch writes all six indices before decoding, as in mutedCaption.
                    byte[] encoded = new byte[6];
                    String text;
                    if (dark) {
                        encoded[0] = -47;
                        encoded[1] = -123;
                        encoded[2] = 77;
                        encoded[3] = -80;
                        encoded[4] = -32;
                        encoded[5] = 40;
                        text = StringDecoders.decode(encoded, new byte[]{});
                    } else {
                        encoded[0] = -14;
                        encoded[1] = 39;
                        encoded[2] = -39;
                        encoded[3] = -120;
                        encoded[4] = 16;
                        encoded[5] = 4;
                        text = StringDecoders.decode(encoded, new byte[]{});
                    }
                    Texts.text(text, null, ThemeColors.getOutline(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131066);
                }
                return unit;
            }
            // Case 7: BOLD text whose color is read from the composition local
            // ContentLocals.COLOR. It therefore follows whatever an enclosing provider sets for
            // that key.
            case 7: {
                ComposeScope4 scope = (ComposeScope4) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = dark
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    // The consumed value is cast to Color3, so the local must hold a Color3 or the
                    // cast throws.
                    LocalKey colorKey = ContentLocals.COLOR;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    Texts.text(text, null, ((Color3) composer.consume(colorKey)).value, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            196608, 0, 131034);
                }
                return unit;
            }
            // Case 8: plain unstyled text, with the same argument shape as dialogMessage.
            case 8: {
                ComposeScope4 scope = (ComposeScope4) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(dark ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{}), null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            // Case 9: plain unstyled text, like case 8 but with its own strings.
            case 9: {
                ComposeScope4 scope = (ComposeScope4) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(dark ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{}),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            // Blocks 10 to 28 live in separate methods. They receive the raw arguments and do
            // their own casts, except presetList, whose casts happen here.
            case 10:
                return alignedLabel(receiver, composerArg, changedArg);
            case 11:
                return qrScannerLabel(receiver, composerArg, changedArg);
            // presetList returns nothing, so this case returns Unit on its behalf.
            case 12:
                presetList((ComposeScope4) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            case 13:
                return boldTitle(receiver, composerArg, changedArg);
            case 14:
                return mutedCaption(receiver, composerArg, changedArg);
            case 15:
                return iconLabelSmall(receiver, composerArg, changedArg);
            case 16:
                return smallWeightedLabel(receiver, composerArg, changedArg);
            case 17:
                return dialogText(receiver, composerArg, changedArg);
            case 18:
                return infoRow(receiver, composerArg, changedArg);
            case 19:
                return dialogMessage(receiver, composerArg, changedArg);
            case 20:
                return badgeRow(receiver, composerArg, changedArg);
            case 21:
                return mediumLabel(receiver, composerArg, changedArg);
            case 22:
                return mediumCaption(receiver, composerArg, changedArg);
            case 23:
                return mediumHint(receiver, composerArg, changedArg);
            case 24:
                return mediumNotice(receiver, composerArg, changedArg);
            case 25:
                return mediumButtonText(receiver, composerArg, changedArg);
            case 26:
                return largeWeightedLabel(receiver, composerArg, changedArg);
            case 27:
                return titleWithTrailingIcon(receiver, composerArg, changedArg);
            case 28:
                return largeWeightedTitle(receiver, composerArg, changedArg);
            // Any type outside 0 to 28 lands here: BOLD text at 16, a spacer with 6, then the
            // default icon with 18, in the same order as titleWithTrailingIcon.
            default: {
                ComposeScope4 scope = (ComposeScope4) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CoreHelpers.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(dark ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{}), null, 0L, ComposeHelpers.intToLongBits(16), FontWeight.BOLD, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                    BaseModifier base = BaseModifier.INSTANCE;
                    BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(base, 6));
                    IconComponents.icon(ValueProvider.getDefaultIcon(), null, androidx.compose.foundation.layout.I.ooo(base, 18), 0L, composer, 432, 8);
                }
                return unit;
            }
        }
    }
}
