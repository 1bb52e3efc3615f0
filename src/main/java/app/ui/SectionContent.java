/*
 * Renders one of several small icon-and-text pieces of UI from a CodeTable model, with the piece
 * chosen by an integer kind fixed at construction. invoke takes a scope receiver, a Composer and
 * an int flag word, then dispatches on kind. Some branches build inline and others delegate to
 * four private render methods that share the same body shape. Most branches open a row node on the
 * composer, fill it with an icon, a spacer and one text field, and close it with end(true); cases
 * 1, 8 and the default emit straight into the caller's scope. The only state shared across
 * instances is the notifications icon that case 2 builds lazily and stores in a static cache.
 */
package app.ui;

import kotlin.Unit;
import java.util.ArrayList;

/**
 * Each instance pairs one model with one kind, and both fields are final, so what an instance
 * renders never changes after construction.
 */
public final class SectionContent implements TripleFunction {
    /**
     * Picks the branch in invoke. Values 0 to 8 each have their own branch; any other value,
     * negatives included, falls through to the default footer branch.
     */
    public final int kind;
    /**
     * Supplies the displayed text. Each branch reads exactly one text field from it, for example
     * title for kind 0 and footerText for the default.
     */
    public final CodeTable model;

    /**
     * Takes the model first and the kind second, which is the reverse of the field declaration
     * order, so callers must not swap the two.
     */
    public SectionContent(CodeTable model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    /**
     * Used for kind 7. Unlike renderSecondary and renderTertiary, it tints both the icon and the
     * text with ThemeColors.getPrimary and sets the text in FontWeight.SemiBoldValue.
     */
    private final Object renderPrimary(Object p1, Object p2, Object p3) {
        ComposeScope4 $receiver = (ComposeScope4) p1;
        Composer $composer = (Composer) p2;
        int $force = ((Number) p3).intValue();
        ComposeIntrinsics.checkNotNullParameter($receiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The test passes only when bit 0x10 is set and bit 0x01 is clear. For example, a flag of
        // 16 gives 16 and can skip, while 17 gives 17 and 0 gives 0, and both of those always
        // render. Even with a passing flag, the body is skipped only if the composer also reports
        // isSkipping.
        if (($force & 0x11) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            NoOpModifier emptyModifier = NoOpModifier.INSTANCE;
            // The row's measure policy comes from Shapes.SPRING_HIGH and centre-vertical alignment
            // through RememberCache.rememberState, using the same arguments as every other
            // single-row branch here.
            RowMeasurePolicy rowPolicy = RememberCache.rememberState(Shapes.SPRING_HIGH, centerVertically, $composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The key hash, the composition local map and the materialized modifier are all
            // captured before the node is started and are written onto it by the setters below.
            int compoundKeyHash = $composer.compoundKeyHash;
            Renderable applier = $composer.getCurrentCompositionLocalMap();
            ChainedElement materialized = ComposeIntrinsics.materialize($composer, emptyModifier);
            NodeKeys.INSTANCE.getClass();
            DefaultLocal nodeFactory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens a node that the end(true) at the bottom of this branch closes. The skip branch
            // opens nothing, so it must not call end.
            $composer.startReusableNode();
            // On first insertion a new node is created from Defaults8.primary; on later passes the
            // existing node is reused via useNode instead of building a new one.
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // The setters are applied in a fixed order: measure policy, then local map, then key
            // hash, then modifier. The other row-building branches repeat this same sequence.
            ComposeUpdater.set($composer, Defaults8.policySetter, rowPolicy);
            ComposeUpdater.set($composer, Defaults8.colorEnd, applier);
            ApplierBlock hashSetter = Defaults8.colorDisabled;
            // The hash setter runs only when inserting or when the remembered value differs. For
            // example, if 1234 is remembered and compoundKeyHash is still 1234 on recomposition,
            // updateRemembered is skipped.
            if ($composer.inserting || !ComposeIntrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                StringFormatter.updateRemembered(compoundKeyHash, $composer, compoundKeyHash, hashSetter);
            }
            ComposeUpdater.set($composer, Defaults8.colorStart, materialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The icon gets an explicit primary tint and a final argument of 0. Icon calls that
            // pass 0L as the tint pass 8 there instead.
            ComposeUtils.Icon(CoroutineBuilders.getDefaultIcon(), null, androidx.compose.foundation.layout.I.ooo(emptyModifier, 18), ThemeColors.getPrimary($composer), $composer, 432, 0);
            BandSetFactory.Spacer($composer, androidx.compose.foundation.layout.I.Ooo(emptyModifier, 8));
            String text = model.highlightText;
            // The font size is passed to Text as a long derived from 14 through intToLongBits, not
            // as the raw int.
            long fontSize = ComposeHelpers.intToLongBits(14);
            // Passes the primary colour and SemiBold weight. This is why its flag arguments
            // (199680 and 131026) differ from the plain Text calls, which use 3072 and 131062.
            ComposeFunctions.Text(text, null, ThemeColors.getPrimary($composer), fontSize, FontWeight.SemiBoldValue, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            // Closes the row opened by startReusableNode above; the open and close calls must stay
            // balanced.
            $composer.end(true);
        }
        // Returns Kotlin's Unit because the TripleFunction contract returns Object and no real
        // result exists.
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 6. It takes its icon from BandBuilder.currentState(), passes 0L as the tint
     * with 8 as the last Icon argument, and uses the default text colour and weight for
     * detailText.
     */
    private final Object renderSecondary(Object p1, Object p2, Object p3) {
        ComposeScope4 $receiver = (ComposeScope4) p1;
        Composer $composer = (Composer) p2;
        int $force = ((Number) p3).intValue();
        ComposeIntrinsics.checkNotNullParameter($receiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (($force & 0x11) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            NoOpModifier emptyModifier = NoOpModifier.INSTANCE;
            RowMeasurePolicy rowPolicy = RememberCache.rememberState(Shapes.SPRING_HIGH, centerVertically, $composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int compoundKeyHash = $composer.compoundKeyHash;
            Renderable applier = $composer.getCurrentCompositionLocalMap();
            ChainedElement materialized = ComposeIntrinsics.materialize($composer, emptyModifier);
            NodeKeys.INSTANCE.getClass();
            DefaultLocal nodeFactory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, Defaults8.policySetter, rowPolicy);
            ComposeUpdater.set($composer, Defaults8.colorEnd, applier);
            ApplierBlock hashSetter = Defaults8.colorDisabled;
            if ($composer.inserting || !ComposeIntrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                StringFormatter.updateRemembered(compoundKeyHash, $composer, compoundKeyHash, hashSetter);
            }
            ComposeUpdater.set($composer, Defaults8.colorStart, materialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ComposeUtils.Icon(BandBuilder.currentState(), null, androidx.compose.foundation.layout.I.ooo(emptyModifier, 18), 0L, $composer, 432, 8);
            BandSetFactory.Spacer($composer, androidx.compose.foundation.layout.I.Ooo(emptyModifier, 8));
            // Only the font size is set here, derived from 14; colour and weight are left as 0L
            // and null.
            ComposeFunctions.Text(model.detailText, null, 0L, ComposeHelpers.intToLongBits(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131062);
            $composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 3. It builds two nested rows: an outer row spanning the available width with
     * Shapes.SPACED_APART spacing, holding an inner row (leading icon, spacer, accent text)
     * followed by a trailing icon. It therefore opens two nodes and ends two.
     */
    private final Object renderDual(Object p1, Object p2, Object p3) {
        ComposeScope4 $receiver = (ComposeScope4) p1;
        Composer $composer = (Composer) p2;
        int $force = ((Number) p3).intValue();
        ComposeIntrinsics.checkNotNullParameter($receiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (($force & 0x11) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            NoOpModifier emptyModifier = NoOpModifier.INSTANCE;
            // Only the outer row's modifier is built from emptyModifier and 1.0F; the inner row
            // below materializes emptyModifier directly.
            ChainedElement fillMaxWidth = androidx.compose.foundation.layout.I.oO(emptyModifier, 1.0F);
            VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
            CombinedSource spacedApart = Shapes.SPACED_APART;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The outer policy uses Shapes.SPACED_APART and passes 54 where the inner row and the
            // other branches pass 48.
            RowMeasurePolicy outerPolicy = RememberCache.rememberState(spacedApart, centerVertically, $composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int outerKeyHash = $composer.compoundKeyHash;
            Renderable outerApplier = $composer.getCurrentCompositionLocalMap();
            ChainedElement outerMaterialized = ComposeIntrinsics.materialize($composer, fillMaxWidth);
            NodeKeys.INSTANCE.getClass();
            DefaultLocal nodeFactory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // The setters are kept in locals so the inner row below applies the very same four
            // setters to its own node.
            ApplierBlock policySetter = Defaults8.policySetter;
            ComposeUpdater.set($composer, policySetter, outerPolicy);
            ApplierBlock applierSetter = Defaults8.colorEnd;
            ComposeUpdater.set($composer, applierSetter, outerApplier);
            ApplierBlock hashSetter = Defaults8.colorDisabled;
            if ($composer.inserting || !ComposeIntrinsics.areEqual($composer.rememberedValue(), outerKeyHash)) {
                StringFormatter.updateRemembered(outerKeyHash, $composer, outerKeyHash, hashSetter);
            }
            ApplierBlock modifierSetter = Defaults8.colorStart;
            ComposeUpdater.set($composer, modifierSetter, outerMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // inner row: leading icon and label
            RowMeasurePolicy innerPolicy = RememberCache.rememberState(Shapes.SPRING_HIGH, centerVertically, $composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Read after the outer node has been started, so this hash and local map belong to the
            // inner row's position rather than the outer one.
            int innerKeyHash = $composer.compoundKeyHash;
            Renderable innerApplier = $composer.getCurrentCompositionLocalMap();
            ChainedElement innerMaterialized = ComposeIntrinsics.materialize($composer, emptyModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            $composer.startReusableNode();
            // The inner node comes from the same nodeFactory as the outer one, with the same
            // insert-or-reuse choice.
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, policySetter, innerPolicy);
            ComposeUpdater.set($composer, applierSetter, innerApplier);
            // Same rule as for the outer row: the hash is written only when inserting or when it
            // differs from the remembered value.
            if ($composer.inserting || !ComposeIntrinsics.areEqual($composer.rememberedValue(), innerKeyHash)) {
                StringFormatter.updateRemembered(innerKeyHash, $composer, innerKeyHash, hashSetter);
            }
            ComposeUpdater.set($composer, modifierSetter, innerMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ParagraphStyleKey leadingIcon = IconCatalog.leadingIcon();
            long leadingTint = ThemeColors.getPrimary($composer);
            ComposeUtils.Icon(leadingIcon, null, androidx.compose.foundation.layout.I.ooo(emptyModifier, 18), leadingTint, $composer, 432, 0);
            BandSetFactory.Spacer($composer, androidx.compose.foundation.layout.I.Ooo(emptyModifier, 8));
            String text = this.model.actionText;
            long fontSize = ComposeHelpers.intToLongBits(15);
            FontWeight weight = FontWeight.SemiBoldValue;
            // The text colour is read from the composition local PaletteLocals.CURRENT, cast to
            // ColorPalette, and its accent taken. The size is derived from 15, one step above the
            // other branches' 14, and the weight is SemiBold.
            ComposeFunctions.Text(text, null, ((ColorPalette) $composer.consume(PaletteLocals.CURRENT)).accent, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0,
                    131026);
            // Closes the inner row. It must come before the trailing icon so that the icon lands
            // beside the inner row inside the outer row, not within it.
            $composer.end(true);
            ParagraphStyleKey trailingIcon = ArrowIcons.trailingIcon();
            // The trailing icon uses the primary-variant colour, while the leading icon uses
            // primary.
            long trailingTint = ThemeColors.getPrimaryVariant($composer);
            ComposeUtils.Icon(trailingIcon, null, androidx.compose.foundation.layout.I.ooo(emptyModifier, 16), trailingTint, $composer, 432, 0);
            // Closes the outer row opened earlier, balancing the first startReusableNode.
            $composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 5. It has the same shape as renderSecondary but takes its icon from
     * IconCatalog.statusIcon() and shows statusText.
     */
    private final Object renderTertiary(Object p1, Object p2, Object p3) {
        ComposeScope4 $receiver = (ComposeScope4) p1;
        Composer $composer = (Composer) p2;
        int $force = ((Number) p3).intValue();
        ComposeIntrinsics.checkNotNullParameter($receiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (($force & 0x11) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            NoOpModifier emptyModifier = NoOpModifier.INSTANCE;
            RowMeasurePolicy rowPolicy = RememberCache.rememberState(Shapes.SPRING_HIGH, centerVertically, $composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int compoundKeyHash = $composer.compoundKeyHash;
            Renderable applier = $composer.getCurrentCompositionLocalMap();
            ChainedElement materialized = ComposeIntrinsics.materialize($composer, emptyModifier);
            NodeKeys.INSTANCE.getClass();
            DefaultLocal nodeFactory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, Defaults8.policySetter, rowPolicy);
            ComposeUpdater.set($composer, Defaults8.colorEnd, applier);
            ApplierBlock hashSetter = Defaults8.colorDisabled;
            if ($composer.inserting || !ComposeIntrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                StringFormatter.updateRemembered(compoundKeyHash, $composer, compoundKeyHash, hashSetter);
            }
            ComposeUpdater.set($composer, Defaults8.colorStart, materialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ComposeUtils.Icon(IconCatalog.statusIcon(), null, androidx.compose.foundation.layout.I.ooo(emptyModifier, 18), 0L, $composer, 432, 8);
            BandSetFactory.Spacer($composer, androidx.compose.foundation.layout.I.Ooo(emptyModifier, 8));
            ComposeFunctions.Text(model.statusText, null, 0L, ComposeHelpers.intToLongBits(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131062);
            $composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Casting happens inside each branch, so p1 must be a ComposeScope4, p2 a Composer and p3 a
     * non-null Number. Otherwise the cast or intValue call fails before anything is drawn. The
     * receiver is only cast and handed to checkNotNullParameter and plays no other part in
     * rendering.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                // Kind 0 draws a header row from PropertyReader.getHeaderIcon() with an untinted
                // icon, then a spacer built from 6 instead of 8, then the title at a size derived
                // from 12.
                ComposeScope4 $receiver = (ComposeScope4) p1;
                Composer $composer = (Composer) p2;
                int $force = ((Number) p3).intValue();
                ComposeIntrinsics.checkNotNullParameter($receiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // skip when nothing changed and recomposition can be skipped
                if (($force & 0x11) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    NoOpModifier emptyModifier = NoOpModifier.INSTANCE;
                    RowMeasurePolicy rowPolicy = RememberCache.rememberState(Shapes.SPRING_HIGH, centerVertically, $composer, 48);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int compoundKeyHash = $composer.compoundKeyHash;
                    Renderable applier = $composer.getCurrentCompositionLocalMap();
                    ChainedElement materialized = ComposeIntrinsics.materialize($composer, emptyModifier);
                    NodeKeys.INSTANCE.getClass();
                    DefaultLocal nodeFactory = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposeUpdater.set($composer, Defaults8.policySetter, rowPolicy);
                    ComposeUpdater.set($composer, Defaults8.colorEnd, applier);
                    ApplierBlock hashSetter = Defaults8.colorDisabled;
                    if ($composer.inserting || !ComposeIntrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                        StringFormatter.updateRemembered(compoundKeyHash, $composer, compoundKeyHash, hashSetter);
                    }
                    ComposeUpdater.set($composer, Defaults8.colorStart, materialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ComposeUtils.Icon(PropertyReader.getHeaderIcon(), null, androidx.compose.foundation.layout.I.ooo(emptyModifier, 18), 0L, $composer, 432, 8);
                    BandSetFactory.Spacer($composer, androidx.compose.foundation.layout.I.Ooo(emptyModifier, 6));
                    ComposeFunctions.Text(this.model.title, null, 0L, ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                            3072, 0, 131062);
                    $composer.end(true);
                }
                return Unit.INSTANCE;
            }
            // Kind 1 opens no row of its own; the caption text is emitted straight into the
            // caller's scope. Because no node is started here, there is no end(true).
            case 1: {
                ComposeScope4 $receiver = (ComposeScope4) p1;
                Composer $composer = (Composer) p2;
                int $force = ((Number) p3).intValue();
                ComposeIntrinsics.checkNotNullParameter($receiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if (($force & 0x11) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeFunctions.Text(this.model.captionText, null, 0L, ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                            3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeScope4 $receiver = (ComposeScope4) p1;
                Composer $composer = (Composer) p2;
                int $force = ((Number) p3).intValue();
                ComposeIntrinsics.checkNotNullParameter($receiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if (($force & 0x11) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    NoOpModifier emptyModifier = NoOpModifier.INSTANCE;
                    RowMeasurePolicy rowPolicy = RememberCache.rememberState(Shapes.SPRING_HIGH, centerVertically, $composer, 48);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int compoundKeyHash = $composer.compoundKeyHash;
                    Renderable applier = $composer.getCurrentCompositionLocalMap();
                    ChainedElement materialized = ComposeIntrinsics.materialize($composer, emptyModifier);
                    NodeKeys.INSTANCE.getClass();
                    DefaultLocal nodeFactory = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposeUpdater.set($composer, Defaults8.policySetter, rowPolicy);
                    ComposeUpdater.set($composer, Defaults8.colorEnd, applier);
                    ApplierBlock hashSetter = Defaults8.colorDisabled;
                    if ($composer.inserting || !ComposeIntrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                        StringFormatter.updateRemembered(compoundKeyHash, $composer, compoundKeyHash, hashSetter);
                    }
                    ComposeUpdater.set($composer, Defaults8.colorStart, materialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // the notifications icon is built once and cached
                    HostState icon = NotificationIconCache.icon;
                    // The field is null until the first kind-2 render on any instance. After that
                    // the built vector sits in a static field, so every later render reuses it
                    // instead of running the path commands again.
                    if (icon == null) {
                        // The builder is given the name "Filled.Notifications" along with the
                        // numeric arguments shown; the built icon is drawn untinted below.
                        ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Filled.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidBrush brush = new SolidBrush(BaseColors.DEFAULT);
                        // The path is built from two subpaths. Each begins with moveTo and ends
                        // with close, and the points are taken as given.
                        IconPathBuilder pathBuilder = new IconPathBuilder(23);
                        pathBuilder.moveTo(12.0F, 22.0F);
                        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.horizontalLineToRelative(-4.0F);
                        pathBuilder.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.close();
                        // Second subpath, started by a fresh moveTo after the first close.
                        pathBuilder.moveTo(18.0F, 16.0F);
                        pathBuilder.verticalLineToRelative(-5.0F);
                        pathBuilder.curveToRelative(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                        pathBuilder.lineTo(13.5F, 4.0F);
                        pathBuilder.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                        pathBuilder.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                        pathBuilder.verticalLineToRelative(0.68F);
                        pathBuilder.curveTo(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                        pathBuilder.verticalLineToRelative(5.0F);
                        pathBuilder.lineToRelative(-2.0F, 2.0F);
                        pathBuilder.verticalLineToRelative(1.0F);
                        pathBuilder.horizontalLineToRelative(16.0F);
                        pathBuilder.verticalLineToRelative(-1.0F);
                        pathBuilder.lineToRelative(-2.0F, -2.0F);
                        pathBuilder.close();
                        // The accumulated path nodes are added to the vector with a solid brush in
                        // BaseColors.DEFAULT, and only then is build called.
                        ImageVectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, brush);
                        icon = vectorBuilder.build();
                        NotificationIconCache.icon = icon;
                    }
                    ComposeUtils.Icon(icon, null, androidx.compose.foundation.layout.I.ooo(emptyModifier, 18), 0L, $composer, 432, 8);
                    BandSetFactory.Spacer($composer, androidx.compose.foundation.layout.I.Ooo(emptyModifier, 8));
                    // The platform text is shown at a size derived from 14 with default colour and
                    // weight.
                    ComposeFunctions.Text(this.model.platformText, null, 0L, ComposeHelpers.intToLongBits(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                            3072, 0, 131062);
                    $composer.end(true);
                }
                return Unit.INSTANCE;
            }
            // Kinds 3, 5, 6 and 7 delegate to the private render methods, which repeat the skip
            // test and the casts themselves.
            case 3:
                return renderDual(p1, p2, p3);
            // Kind 4 is the same single-row layout as kind 0, but with
            // PropertyReader.getProfileIcon(), a spacer built from 8, and infoText at 14.
            case 4: {
                ComposeScope4 $receiver = (ComposeScope4) p1;
                Composer $composer = (Composer) p2;
                int $force = ((Number) p3).intValue();
                ComposeIntrinsics.checkNotNullParameter($receiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if (($force & 0x11) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    NoOpModifier emptyModifier = NoOpModifier.INSTANCE;
                    RowMeasurePolicy rowPolicy = RememberCache.rememberState(Shapes.SPRING_HIGH, centerVertically, $composer, 48);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int compoundKeyHash = $composer.compoundKeyHash;
                    Renderable applier = $composer.getCurrentCompositionLocalMap();
                    ChainedElement materialized = ComposeIntrinsics.materialize($composer, emptyModifier);
                    NodeKeys.INSTANCE.getClass();
                    DefaultLocal nodeFactory = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposeUpdater.set($composer, Defaults8.policySetter, rowPolicy);
                    ComposeUpdater.set($composer, Defaults8.colorEnd, applier);
                    ApplierBlock hashSetter = Defaults8.colorDisabled;
                    if ($composer.inserting || !ComposeIntrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                        StringFormatter.updateRemembered(compoundKeyHash, $composer, compoundKeyHash, hashSetter);
                    }
                    ComposeUpdater.set($composer, Defaults8.colorStart, materialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ComposeUtils.Icon(PropertyReader.getProfileIcon(), null, androidx.compose.foundation.layout.I.ooo(emptyModifier, 18), 0L, $composer, 432, 8);
                    BandSetFactory.Spacer($composer, androidx.compose.foundation.layout.I.Ooo(emptyModifier, 8));
                    ComposeFunctions.Text(this.model.infoText, null, 0L, ComposeHelpers.intToLongBits(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                            3072, 0, 131062);
                    $composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 5:
                return renderTertiary(p1, p2, p3);
            case 6:
                return renderSecondary(p1, p2, p3);
            case 7:
                return renderPrimary(p1, p2, p3);
            // Kind 8 opens no row: the icon, spacer and note text go straight into the caller's
            // scope. It uses smaller values than the row branches: 16 for the icon, 6 for the
            // spacer and 12 for the text.
            case 8: {
                ComposeScope4 $receiver = (ComposeScope4) p1;
                Composer $composer = (Composer) p2;
                int $force = ((Number) p3).intValue();
                ComposeIntrinsics.checkNotNullParameter($receiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if (($force & 0x11) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Uses the same BandBuilder.currentState() icon source as renderSecondary, but
                    // without a surrounding row node.
                    HostState currentState = BandBuilder.currentState();
                    NoOpModifier emptyModifier = NoOpModifier.INSTANCE;
                    ComposeUtils.Icon(currentState, null, androidx.compose.foundation.layout.I.ooo(emptyModifier, 16), 0L, $composer, 432, 8);
                    BandSetFactory.Spacer($composer, androidx.compose.foundation.layout.I.Ooo(emptyModifier, 6));
                    ComposeFunctions.Text(this.model.noteText, null, 0L, ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                            3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            // Any kind not listed above lands here, so an unexpected value still renders the
            // footer instead of failing.
            default: {
                ComposeScope4 $receiver = (ComposeScope4) p1;
                Composer $composer = (Composer) p2;
                int $force = ((Number) p3).intValue();
                ComposeIntrinsics.checkNotNullParameter($receiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if (($force & 0x11) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The footer is the only branch that sets FontWeight.Medium. This is why its
                    // last flag argument is 131030, where the plain Text calls use 131062.
                    ComposeFunctions.Text(this.model.footerText, null, 0L, ComposeHelpers.intToLongBits(12), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                            199680, 0, 131030);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
