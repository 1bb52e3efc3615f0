/*
 * Renders small composable bodies (labels, icons, and rows that combine an icon with a label) from
 * one two-argument function object. The constructor fixes a variant number and the isCs flag, and
 * invoke switches on variant to run one inline case or one private draw method. Each body first
 * checks the changed flags against the composer's skipping state and may skip; otherwise it emits
 * Text, VectorIcon, or a row node whose children sit between startNode and end(true). isCs only
 * chooses which of two decoded strings a body shows. Three bodies build their vector icon on first
 * use and store it in a static field of another class for reuse.
 */
package app.ui;

import kotlin.Unit;
import java.util.ArrayList;

/**
 * An instance renders exactly one kind of body, picked by variant at construction. The only other
 * state is isCs, so repeated invoke calls on one instance always take the same branch.
 */
public final class SettingsLabelsRenderer implements TwoArgFunction {
    /**
     * Read in every body to pick one of two decoded strings (labels or content descriptions). It
     * is final, so the choice cannot change for the lifetime of the instance.
     */
    public final boolean $isCs;
    /**
     * Selects the branch in invoke. The values 0 through 28 each have their own case; 29 and
     * above, and every negative value, fall into the default branch, which draws the trailing
     * arrow icon.
     */
    public final int variant;

    /**
     * The argument order is variant first, then isCs, which is the reverse of the field order.
     * Nothing is validated, so an out-of-range variant is accepted here and simply reaches the
     * default branch of invoke.
     */
    public SettingsLabelsRenderer(int variant, boolean isCs) {
        this.variant = variant;
        this.$isCs = isCs;
    }

    /**
     * The first argument is cast to Composer and the second to Number without checks, so any other
     * type throws ClassCastException. The result is always Unit.INSTANCE. Variants 10 to 18 and 20
     * to 28 delegate to private methods; the others are written inline below.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The empty modifier is the base of every modifier chain built in the inline cases.
        NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Copied once into a local so that every branch reads the same value for the whole call.
        boolean isCs = this.$isCs;
        // For example, variant 6 reaches the analytics row below, variant 17 reaches
        // drawActionButton, and variant 40 or -1 reaches the default arrow icon.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Only the low two bits of changed matter. For changed = 6, 6 & 3 = 2; if the
                // composer also reports skipping, skipToGroupEnd is called and nothing new is
                // emitted. For changed = 7, 7 & 3 = 3, so the body always runs. Every branch and
                // draw method in the class opens with this same test.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ParagraphStyleKey icon = IconCatalog.getDeleteOutlineIcon();
                    // isCs picks which of the two decoded strings becomes the icon's content
                    // description.
                    String contentDescription = isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The primary theme color is looked up through the composer on every run, so a
                    // theme change shows up on recomposition.
                    long tint = ComposeScopeProvider.getPrimary(composer);
                    // Emits the icon from IconCatalog.getDeleteOutlineIcon with 16 passed to
                    // I.ooo. The later delegated icons pass other values in the same spot.
                    ComposeUtils.VectorIcon(icon, contentDescription, androidx.compose.foundation.layout.I.ooo(noOpModifier, 16), tint, composer, 384, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same shape as case 0, but the icon comes from BandBuilder.getRefreshIcon.
                    ParagraphStyleKey icon = BandBuilder.getRefreshIcon();
                    String contentDescription = isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Unlike case 0, the tint is onSurfaceDisabled rather than primary.
                    long tint = ComposeScopeProvider.getOnSurfaceDisabled(composer);
                    // Passes 18 to I.ooo, compared with 16 in case 0.
                    ComposeUtils.VectorIcon(icon, contentDescription, androidx.compose.foundation.layout.I.ooo(noOpModifier, 18), tint, composer, 384, 0);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same structure as case 0, with the icon from IconCatalog.getSettingsIcon, a
                    // primary tint and 18 passed to I.ooo.
                    ParagraphStyleKey icon = IconCatalog.getSettingsIcon();
                    String contentDescription = isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long tint = ComposeScopeProvider.getPrimary(composer);
                    ComposeUtils.VectorIcon(icon, contentDescription, androidx.compose.foundation.layout.I.ooo(noOpModifier, 18), tint, composer, 384, 0);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Error icon from BandBuilder, tinted onSurfaceDisabled, with 14 passed to
                    // I.ooo. That is the smallest value among the inline icon cases.
                    ParagraphStyleKey icon = BandBuilder.getErrorIcon();
                    String contentDescription = isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long tint = ComposeScopeProvider.getOnSurfaceDisabled(composer);
                    ComposeUtils.VectorIcon(icon, contentDescription, androidx.compose.foundation.layout.I.ooo(noOpModifier, 14), tint, composer, 384, 0);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A single Text at 13 sp in onSurfaceDisabled, with no modifier and no font
                    // weight.
                    ComposeFunctions.Text(isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), null, ComposeScopeProvider.getOnSurfaceDisabled(composer), TextUnit.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    // At 19 sp bold in onSurface, this is the largest sp value passed explicitly
                    // anywhere in the class.
                    long fontSize = TextUnit.sp(19);
                    FontWeight fontWeight = FontWeight.Bold;
                    ComposeFunctions.Text(text, null, ComposeScopeProvider.getOnSurface(composer), fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 6 builds a row node. A measure policy is made from Shapes.SPRING_HIGH
                    // and the center vertical bias, then the node is opened, configured, filled
                    // with icon, spacer and label, and closed. Every row method below follows this
                    // same sequence.
                    VerticalBias verticalBias = Alignments.CENTER_VERTICAL_BIAS;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The 48 passed here matches every other row built on SPRING_HIGH. The rows
                    // built from createDefaultCorner pass 54.
                    RowMeasurePolicy rememberState = RememberCache.rememberState(Shapes.SPRING_HIGH, verticalBias, composer, 48);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The compound key hash and the current composition-local map are captured
                    // before startNode. They belong to this call site and are written into the
                    // node just after it is opened.
                    int currentKey = composer.compoundKeyHash;
                    Renderable applier = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against the composer before the node starts, so
                    // the node receives a resolved element through the colorStart update below.
                    ChainedElement materialize = LayoutNodes.materialize(composer, noOpModifier);
                    ComposeNodeApplier.nodeFactory.getClass();
                    DefaultLocal defaultLocal = NodeKeys.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // startNode must come before createNode or useNode, and every path that calls
                    // it also reaches composer.end(true) further down. Anything emitted between
                    // the two calls becomes a child of this node.
                    composer.startNode();
                    // When inserting (first composition at this spot), a new node is created from
                    // NodeKeys.primary. On recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(defaultLocal);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and the composition-local map are pushed into the node
                    // through ComposeUpdater.set under fixed NodeKeys entries.
                    ComposeUpdater.set(composer, NodeKeys.colorPressed, rememberState);
                    ComposeUpdater.set(composer, NodeKeys.colorEnd, applier);
                    ApplierBlock applierBlock = NodeKeys.colorDisabled;
                    // The key-dependent update runs only while inserting, or when the remembered
                    // value no longer equals currentKey. An unchanged key therefore costs nothing
                    // here on recomposition.
                    if (composer.inserting || !LayoutNodes.areEqual(composer.rememberedValue(), currentKey)) {
                        StringFormatter.format(currentKey, composer, currentKey, applierBlock);
                    }
                    // The materialized modifier is set only after the key update, which keeps the
                    // same order used in every other row method.
                    ComposeUpdater.set(composer, NodeKeys.colorStart, materialize);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The analytics icon is cached in a static field on BandBuilder. When it is
                    // still null it is built here and stored, so later compositions in any
                    // instance reuse the built icon instead of replaying the path.
                    ParagraphStyleKey analyticsIcon = BandBuilder.analyticsIcon;
                    if (analyticsIcon == null) {
                        // Width, height and both viewport dimensions are all 24. The boolean
                        // argument is false here, while drawLaunchIcon passes true in the same
                        // position.
                        ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Filled.Analytics", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int srcIn = BlendModes.SrcIn;
                        SolidBrush solidBrush = new SolidBrush(Color3.DEFAULT_COLOR);
                        // The path draws an outer square spanning 3 to 21 on both axes, with each
                        // corner curved over 2 units. Four closed rectangles follow: x 7 to 9 from
                        // y 12 to 17, x 11 to 13 from 14 to 17, x 11 to 13 from 10 to 12, and x 15
                        // to 17 from 7 to 17.
                        VectorPath path = new VectorPath(23);
                        // The first corner trace starts at (19,3), runs left to (5,3), and curves
                        // by (-2,2) down to (3,5). The same relative curve turns each of the other
                        // three corners.
                        path.moveTo(19.0f, 3.0f);
                        path.lineTo(5.0f, 3.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 5.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(9.0f, 17.0f);
                        path.lineTo(7.0f, 17.0f);
                        path.verticalLineToRelative(-5.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(5.0f);
                        path.close();
                        path.moveTo(13.0f, 17.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(3.0f);
                        path.close();
                        path.moveTo(13.0f, 12.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(17.0f, 17.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.lineTo(15.0f, 7.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(10.0f);
                        path.close();
                        // Adds the accumulated path nodes to the builder with a solid brush of
                        // Color3.DEFAULT_COLOR.
                        ImageVectorBuilder.addPath(vectorBuilder, path.nodes, solidBrush);
                        analyticsIcon = vectorBuilder.build();
                        // Written back only after build succeeds, so a failure during construction
                        // leaves the field null and the next run tries again.
                        BandBuilder.analyticsIcon = analyticsIcon;
                    }
                    long tint = ComposeScopeProvider.getPrimary(composer);
                    // The icon has a null content description, a primary tint and 22 passed to
                    // I.ooo. The label that follows is the only text in this row.
                    ComposeUtils.VectorIcon(analyticsIcon, null, androidx.compose.foundation.layout.I.ooo(noOpModifier, 22), tint, composer, 432, 0);
                    // A spacer made from I.Ooo with 8 sits between icon and label. drawInfoRow
                    // uses 4 and drawClearIcon uses 2 in the same position.
                    BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.Ooo(noOpModifier, 8));
                    // The label is 16 sp bold, and its color argument is 0L rather than a theme
                    // lookup.
                    ComposeFunctions.Text(isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, TextUnit.sp(16), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                    // Closes the row node opened by startNode. Without it the icon, spacer and
                    // text would not be bounded as this node's children.
                    composer.end(true);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 7 shows a small 11 sp medium label in the secondary color.
                    String text = isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long fontSize = TextUnit.sp(11);
                    FontWeight fontWeight = FontWeight.Medium;
                    long color = ComposeScopeProvider.getSecondary(composer);
                    // The modifier is built from UiComponents.getScaledRowHeight(composer) through
                    // I.lI, then wrapped by o.oOo with 10 and 8. The row height is therefore read
                    // from the composer on each run.
                    ComposeFunctions.Text(text, androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.lI(noOpModifier, UiComponents.getScaledRowHeight(composer), 0.0f, 2), 10, 8), color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 8 follows the same pattern as case 7, with the tertiary color and
                    // FontWeight.SemiBoldValue.
                    String text = isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long fontSize = TextUnit.sp(11);
                    FontWeight fontWeight = FontWeight.SemiBoldValue;
                    long color = ComposeScopeProvider.getTertiary(composer);
                    // The modifier here is only o.oOo with 8 and 4, with no scaled row height.
                    ComposeFunctions.Text(text, androidx.compose.foundation.layout.o.oOo(noOpModifier, 8, 4), color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long fontSize = TextUnit.sp(11);
                    FontWeight fontWeight = FontWeight.Medium;
                    // The color is read from the localContentColor composition local rather than
                    // the theme. The text therefore takes whatever content color the enclosing
                    // scope provides.
                    LocalKey localColor = ContentColors.localContentColor;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The consumed value is cast to Color3 and its raw long value is passed on as
                    // the text color.
                    long color = ((Color3) composer.consume(localColor)).value;
                    ComposeFunctions.Text(text, androidx.compose.foundation.layout.o.oOo(noOpModifier, 8, 4), color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                }
                return unit;
            }
            // Cases 10 to 18 delegate to private draw methods, each of which repeats the skip test
            // itself.
            case 10:
                return drawStyledText(composerArg, changed);
            case 11:
                return drawColoredText(composerArg, changed);
            case 12:
                return drawDescription(composerArg, changed);
            case 13:
                return drawCaption(composerArg, changed);
            case 14:
                return drawFooter(composerArg, changed);
            case 15:
                return drawSummary(composerArg, changed);
            case 16:
                return drawLaunchIcon(composerArg, changed);
            case 17:
                return drawActionButton(composerArg, changed);
            case 18:
                return drawTitleRow(composerArg, changed);
            case 19: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A single 12-byte array is filled with one of two fixed sequences depending
                    // on isCs, then decoded with an empty second array to give the label.
                    byte[] bytes = new byte[12];
                    String text;
                    if (isCs) {
                        bytes[0] = -83;
                        bytes[1] = 1;
                        bytes[2] = -78;
                        bytes[3] = 19;
                        bytes[4] = -100;
                        bytes[5] = -78;
                        bytes[6] = 9;
                        bytes[7] = -24;
                        bytes[8] = -34;
                        bytes[9] = 100;
                        bytes[10] = -97;
                        bytes[11] = 94;
                        text = StringDecoders.decode(bytes, new byte[]{});
                    } else {
                        bytes[0] = 113;
                        bytes[1] = 96;
                        bytes[2] = 77;
                        bytes[3] = 3;
                        bytes[4] = 73;
                        bytes[5] = 122;
                        bytes[6] = -21;
                        bytes[7] = 36;
                        bytes[8] = 85;
                        bytes[9] = 113;
                        bytes[10] = 81;
                        bytes[11] = 90;
                        text = StringDecoders.decode(bytes, new byte[]{});
                    }
                    // 11 sp in onSurfaceDisabled with no font weight; the modifier is o.oOo with
                    // 10 and 4.
                    long fontSize = TextUnit.sp(11);
                    long color = ComposeScopeProvider.getOnSurfaceDisabled(composer);
                    ComposeFunctions.Text(text, androidx.compose.foundation.layout.o.oOo(noOpModifier, 10, 4), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                }
                return unit;
            }
            // Cases 20 to 28 also delegate; 19 above is the only inline case between the two
            // delegated runs.
            case 20:
                return drawHeader(composerArg, changed);
            case 21:
                return drawInfoRow(composerArg, changed);
            case 22:
                return drawSettingsRow(composerArg, changed);
            case 23:
                return drawClearIcon(composerArg, changed);
            case 24:
                return drawPlaceholder(composerArg, changed);
            case 25:
                return drawEmptySpacer(composerArg, changed);
            case 26:
                return drawSpacer(composerArg, changed);
            case 27:
                return drawHint(composerArg, changed);
            case 28:
                return drawBlankText(composerArg, changed);
            // Reached for any variant outside 0 to 28. It emits the trailing icon from
            // ArrowIcons.createTrailingIcon with a decoded content description.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ParagraphStyleKey icon = ArrowIcons.createTrailingIcon();
                    // A 6-byte array is filled with one of two fixed sequences chosen by isCs,
                    // then decoded into the content description.
                    byte[] bytes = new byte[6];
                    String contentDescription;
                    if (isCs) {
                        bytes[0] = 103;
                        bytes[1] = 32;
                        bytes[2] = -122;
                        bytes[3] = 89;
                        bytes[4] = -94;
                        bytes[5] = 115;
                        contentDescription = StringDecoders.decode(bytes, new byte[]{});
                    } else {
                        bytes[0] = 126;
                        bytes[1] = 23;
                        bytes[2] = 116;
                        bytes[3] = 14;
                        bytes[4] = -104;
                        bytes[5] = -37;
                        contentDescription = StringDecoders.decode(bytes, new byte[]{});
                    }
                    // The onSurfaceDisabled tint and the 16 passed to I.ooo match case 0's layout
                    // values, but with the disabled color.
                    long tint = ComposeScopeProvider.getOnSurfaceDisabled(composer);
                    ComposeUtils.VectorIcon(icon, contentDescription, androidx.compose.foundation.layout.I.ooo(noOpModifier, 16), tint, composer, 384, 0);
                }
                return unit;
            }
        }
    }

    /**
     * Variant 17. Builds a row with a modifier from o.oOO with 8, and a measure policy from
     * Shapes.createDefaultCorner(4) and the center bias. Inside it places an action icon and a 10
     * sp medium label, both in the secondary color.
     */
    private final Object drawActionButton(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            // The modifier starts from the empty modifier passed through o.oOO with 8 and 0.0f.
            // drawLaunchIcon uses the same call, so the two rows share their outer shape.
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOO(noOpModifier, 8, 0.0f, 2);
            VerticalBias verticalBias = Alignments.CENTER_VERTICAL_BIAS;
            CornerSpec createDefaultCorner = Shapes.createDefaultCorner(4);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The 54 passed here is shared by every row built from createDefaultCorner;
            // SPRING_HIGH rows pass 48.
            RowMeasurePolicy rememberState = RememberCache.rememberState(createDefaultCorner, verticalBias, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Captured before startNode for the same reason as in case 6 of invoke.
            int currentKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement materialize = LayoutNodes.materialize(composer, rowModifier);
            ComposeNodeApplier.nodeFactory.getClass();
            DefaultLocal defaultLocal = NodeKeys.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startNode();
            // Creates the node on first composition and reuses it afterwards.
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeKeys.colorPressed, rememberState);
            ComposeUpdater.set(composer, NodeKeys.colorEnd, applier);
            ApplierBlock applierBlock = NodeKeys.colorDisabled;
            // The key update is skipped when the remembered value still equals currentKey and the
            // composer is not inserting.
            if (composer.inserting || !LayoutNodes.areEqual(composer.rememberedValue(), currentKey)) {
                StringFormatter.format(currentKey, composer, currentKey, applierBlock);
            }
            ComposeUpdater.set(composer, NodeKeys.colorStart, materialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The icon comes from ActionIcons.getActionIcon, with a null content description and
            // 11 passed to I.ooo.
            ParagraphStyleKey actionIcon = ActionIcons.getActionIcon();
            long iconTint = ComposeScopeProvider.getSecondary(composer);
            ComposeUtils.VectorIcon(actionIcon, null, androidx.compose.foundation.layout.I.ooo(noOpModifier, 11), iconTint, composer, 432, 0);
            boolean isCs = this.$isCs;
            // The label is decoded from one 12-byte array whose contents are chosen by isCs. The
            // second array passed to decode is empty.
            byte[] bytes = new byte[12];
            String decode;
            if (isCs) {
                bytes[0] = -124;
                bytes[1] = -23;
                bytes[2] = 69;
                bytes[3] = 107;
                bytes[4] = 101;
                bytes[5] = 81;
                bytes[6] = -42;
                bytes[7] = -106;
                bytes[8] = -20;
                bytes[9] = -115;
                bytes[10] = 83;
                bytes[11] = 44;
                decode = StringDecoders.decode(bytes, new byte[]{});
            } else {
                bytes[0] = -24;
                bytes[1] = -59;
                bytes[2] = -56;
                bytes[3] = 80;
                bytes[4] = -88;
                bytes[5] = -80;
                bytes[6] = -77;
                bytes[7] = 100;
                bytes[8] = -51;
                bytes[9] = -40;
                bytes[10] = -60;
                bytes[11] = 69;
                decode = StringDecoders.decode(bytes, new byte[]{});
            }
            long fontSize = TextUnit.sp(10);
            FontWeight fontWeight = FontWeight.Medium;
            // The label color is looked up again through ComposeScopeProvider.getSecondary, so
            // icon and label always share the secondary color.
            ComposeFunctions.Text(decode, null, ComposeScopeProvider.getSecondary(composer), fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Closes the row node; the icon and label above are its only children.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 28. Emits a Text in which only the decoded string and the composer carry real
     * values; every other argument is zero or null.
     */
    private final Object drawBlankText(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeFunctions.Text(this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 13. A 12 sp text colored with textColor from the AppStrings object consumed through
     * localAppStrings. drawSummary (variant 15) makes the same call.
     */
    private final Object drawCaption(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String decode = this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long fontSize = TextUnit.sp(12);
            // consume reads the composition local at this point in the tree, so the color follows
            // whichever AppStrings is provided above.
            ComposeFunctions.Text(decode, null, ((AppStrings) composer.consume(AppStringsLocals.localAppStrings)).textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 23. A row whose modifier uses the scaled row height, as in drawInfoRow. Its children
     * are a cached clear icon, a spacer from I.Ooo with 2, and an 8.5 sp bold label, with icon and
     * label both in the secondary color.
     */
    private final Object drawClearIcon(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.lI(noOpModifier, UiComponents.getScaledRowHeight(composer), 0.0f, 2), 8, 6);
            VerticalBias verticalBias = Alignments.CENTER_VERTICAL_BIAS;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // This row uses SPRING_HIGH with 48, the same measure policy inputs as case 6 and
            // drawFooter.
            RowMeasurePolicy rememberState = RememberCache.rememberState(Shapes.SPRING_HIGH, verticalBias, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement materialize = LayoutNodes.materialize(composer, rowModifier);
            ComposeNodeApplier.nodeFactory.getClass();
            DefaultLocal defaultLocal = NodeKeys.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opened here and closed by end(true) at the end of this branch.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeKeys.colorPressed, rememberState);
            ComposeUpdater.set(composer, NodeKeys.colorEnd, applier);
            ApplierBlock applierBlock = NodeKeys.colorDisabled;
            // Runs the key update only on insert or when the remembered key differs from
            // currentKey.
            if (composer.inserting || !LayoutNodes.areEqual(composer.rememberedValue(), currentKey)) {
                StringFormatter.format(currentKey, composer, currentKey, applierBlock);
            }
            ComposeUpdater.set(composer, NodeKeys.colorStart, materialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The clear icon is cached in the static LayoutNodes.clearIcon field. It is built only
            // while that field is null.
            ParagraphStyleKey paragraphStyleKey = LayoutNodes.clearIcon;
            if (paragraphStyleKey == null) {
                ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int srcIn = BlendModes.SrcIn;
                SolidBrush solidBrush = new SolidBrush(Color3.DEFAULT_COLOR);
                // Twelve straight segments trace an X shape. Its outer points sit 1.41 in from the
                // corners of the square from 5 to 19, and the inner notches sit 1.41 from the
                // center (12,12): (12,10.59), (10.59,12), (12,13.41) and (13.41,12).
                VectorPath path = new VectorPath(23);
                path.moveTo(19.0f, 6.41f);
                path.lineTo(17.59f, 5.0f);
                path.lineTo(12.0f, 10.59f);
                path.lineTo(6.41f, 5.0f);
                path.lineTo(5.0f, 6.41f);
                path.lineTo(10.59f, 12.0f);
                path.lineTo(5.0f, 17.59f);
                path.lineTo(6.41f, 19.0f);
                path.lineTo(12.0f, 13.41f);
                path.lineTo(17.59f, 19.0f);
                path.lineTo(19.0f, 17.59f);
                path.lineTo(13.41f, 12.0f);
                path.close();
                ImageVectorBuilder.addPath(vectorBuilder, path.nodes, solidBrush);
                paragraphStyleKey = vectorBuilder.build();
                // Stored for reuse by every later composition that reaches this method.
                LayoutNodes.clearIcon = paragraphStyleKey;
            }
            long tint = ComposeScopeProvider.getSecondary(composer);
            // Icon with no content description and 10 passed to I.ooo.
            ComposeUtils.VectorIcon(paragraphStyleKey, null, androidx.compose.foundation.layout.I.ooo(noOpModifier, 10), tint, composer, 432, 0);
            BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.Ooo(noOpModifier, 2));
            String decode = this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            // spOf takes a double, which allows the only fractional size in the class, 8.5 sp.
            long fontSize = TextUnit.spOf(8.5);
            ComposeFunctions.Text(decode, null, ComposeScopeProvider.getSecondary(composer), fontSize, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Closes the row after icon, spacer and label.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 11. An 11 sp bold text in the color from localContentColor, so it adapts to the
     * surrounding content color just as case 9 does.
     */
    private final Object drawColoredText(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String decode = this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long fontSize = TextUnit.sp(11);
            FontWeight fontWeight = FontWeight.Bold;
            LocalKey localColor = ContentColors.localContentColor;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            long color = ((Color3) composer.consume(localColor)).value;
            // The modifier is o.oOo on the empty modifier with 10 and 5.
            ComposeFunctions.Text(decode, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 10, 5), color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 12. A 12 sp normal-weight text in the outline color. A line height of 16 sp is
     * passed as well, which is 4 sp more than the font size.
     */
    private final Object drawDescription(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String decode = this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long fontSize = TextUnit.sp(12);
            FontWeight fontWeight = FontWeight.Normal;
            long outline = ComposeScopeProvider.getOutline(composer);
            long lineHeight = TextUnit.sp(16);
            // The modifier is built from I.oO with 1.0f, then o.oOo with 14 and 10. This is the
            // only text call here that passes 6 as its second mask argument, alongside the
            // explicit line height.
            ComposeFunctions.Text(decode, androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), 14, 10), outline, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 199728, 6, 130000);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 25. It emits a Text, not a Spacer, making the same call as drawBlankText,
     * drawPlaceholder and drawSpacer: the decoded string plus zero or null for everything else.
     */
    private final Object drawEmptySpacer(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeFunctions.Text(this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 14. A row whose only child is an 11 sp medium text colored with subtextColor from
     * AppStrings.
     */
    private final Object drawFooter(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unlike the scaled rows, this modifier is o.oOo with 14 and 10 applied directly to
            // the empty modifier.
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 14, 10);
            VerticalBias verticalBias = Alignments.CENTER_VERTICAL_BIAS;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowMeasurePolicy rememberState = RememberCache.rememberState(Shapes.SPRING_HIGH, verticalBias, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement materialize = LayoutNodes.materialize(composer, rowModifier);
            ComposeNodeApplier.nodeFactory.getClass();
            DefaultLocal defaultLocal = NodeKeys.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Node start; the matching end(true) follows the single text child.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeKeys.colorPressed, rememberState);
            ComposeUpdater.set(composer, NodeKeys.colorEnd, applier);
            ApplierBlock applierBlock = NodeKeys.colorDisabled;
            // Same conditional key update as in every other row.
            if (composer.inserting || !LayoutNodes.areEqual(composer.rememberedValue(), currentKey)) {
                StringFormatter.format(currentKey, composer, currentKey, applierBlock);
            }
            ComposeUpdater.set(composer, NodeKeys.colorStart, materialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            String decode = this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long fontSize = TextUnit.sp(11);
            // subtextColor is read from the same composition local that supplies textColor to
            // drawCaption and drawSummary.
            ComposeFunctions.Text(decode, null, ((AppStrings) composer.consume(AppStringsLocals.localAppStrings)).subtextColor, fontSize, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 20. A row with the corner-4 measure policy and an o.oOo modifier with 12 and 6. It
     * emits a 12 sp medium label and then a forward-arrow icon, both in primary, so the label
     * comes first within the node.
     */
    private final Object drawHeader(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalBias verticalBias = Alignments.CENTER_VERTICAL_BIAS;
            CornerSpec createDefaultCorner = Shapes.createDefaultCorner(4);
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOo(noOpModifier, 12, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Passes 54, like the other createDefaultCorner rows.
            RowMeasurePolicy rememberState = RememberCache.rememberState(createDefaultCorner, verticalBias, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement materialize = LayoutNodes.materialize(composer, rowModifier);
            ComposeNodeApplier.nodeFactory.getClass();
            DefaultLocal defaultLocal = NodeKeys.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Start of the node that holds the label and the arrow.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeKeys.colorPressed, rememberState);
            ComposeUpdater.set(composer, NodeKeys.colorEnd, applier);
            ApplierBlock applierBlock = NodeKeys.colorDisabled;
            // The key update runs only on insert or on a changed key.
            if (composer.inserting || !LayoutNodes.areEqual(composer.rememberedValue(), currentKey)) {
                StringFormatter.format(currentKey, composer, currentKey, applierBlock);
            }
            ComposeUpdater.set(composer, NodeKeys.colorStart, materialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            boolean isCs = this.$isCs;
            // The label string is chosen by isCs. The icon's content description below is chosen
            // separately from a second pair of decoded strings.
            String title = isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long fontSize = TextUnit.sp(12);
            FontWeight fontWeight = FontWeight.Medium;
            ComposeFunctions.Text(title, null, ComposeScopeProvider.getPrimary(composer), fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            ParagraphStyleKey createArrowForwardIcon = ArrowIcons.createArrowForwardIcon();
            String decode = isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long primary = ComposeScopeProvider.getPrimary(composer);
            // The arrow icon has a decoded content description, unlike the row icons in
            // drawInfoRow and drawTitleRow, which pass null; 13 is passed to I.ooo.
            ComposeUtils.VectorIcon(createArrowForwardIcon, decode, androidx.compose.foundation.layout.I.ooo(noOpModifier, 13), primary, composer, 384, 0);
            // Closes the row after its two children.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 27. An 11 sp text with no color, weight or modifier.
     */
    private final Object drawHint(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeFunctions.Text(this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, TextUnit.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 21. A row using the scaled row height, containing a restart icon, a spacer from
     * I.Ooo with 4, and an 11 sp medium label. Both colors derive from onSurface.
     */
    private final Object drawInfoRow(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            // getScaledRowHeight is read through the composer on every run, then wrapped by I.lI
            // and o.oOo with 8 and 6.
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.lI(noOpModifier, UiComponents.getScaledRowHeight(composer), 0.0f, 2), 8, 6);
            VerticalBias verticalBias = Alignments.CENTER_VERTICAL_BIAS;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowMeasurePolicy rememberState = RememberCache.rememberState(Shapes.SPRING_HIGH, verticalBias, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement materialize = LayoutNodes.materialize(composer, rowModifier);
            ComposeNodeApplier.nodeFactory.getClass();
            DefaultLocal defaultLocal = NodeKeys.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Node start; it is closed after the label.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeKeys.colorPressed, rememberState);
            ComposeUpdater.set(composer, NodeKeys.colorEnd, applier);
            ApplierBlock applierBlock = NodeKeys.colorDisabled;
            // Conditional key update, as in the other rows.
            if (composer.inserting || !LayoutNodes.areEqual(composer.rememberedValue(), currentKey)) {
                StringFormatter.format(currentKey, composer, currentKey, applierBlock);
            }
            ComposeUpdater.set(composer, NodeKeys.colorStart, materialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ParagraphStyleKey createRestartAltIcon = RestartIcons.createRestartAltIcon();
            // The icon tint passes 0.7f with onSurface to Color3.withAlpha, while the label below
            // passes 0.85f.
            long tint = Color3.withAlpha(0.7f, ComposeScopeProvider.getOnSurface(composer));
            ComposeUtils.VectorIcon(createRestartAltIcon, null, androidx.compose.foundation.layout.I.ooo(noOpModifier, 13), tint, composer, 432, 0);
            BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.Ooo(noOpModifier, 4));
            String decode = this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long fontSize = TextUnit.sp(11);
            FontWeight fontWeight = FontWeight.Medium;
            // The label color repeats the onSurface lookup with 0.85f.
            ComposeFunctions.Text(decode, null, Color3.withAlpha(0.85f, ComposeScopeProvider.getOnSurface(composer)), fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Closes the row opened above.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 16. The same row shape as drawActionButton. It holds a launch icon cached in
     * ActionIcons.launchIcon, tinted by ActionIcons.getIconTint, followed by a 10 sp medium label
     * in onSurface.
     */
    private final Object drawLaunchIcon(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOO(noOpModifier, 8, 0.0f, 2);
            VerticalBias verticalBias = Alignments.CENTER_VERTICAL_BIAS;
            CornerSpec createDefaultCorner = Shapes.createDefaultCorner(4);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Corner-4 policy with 54, identical to drawActionButton.
            RowMeasurePolicy rememberState = RememberCache.rememberState(createDefaultCorner, verticalBias, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement materialize = LayoutNodes.materialize(composer, rowModifier);
            ComposeNodeApplier.nodeFactory.getClass();
            DefaultLocal defaultLocal = NodeKeys.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Node start, matched by end(true) after the label.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeKeys.colorPressed, rememberState);
            ComposeUpdater.set(composer, NodeKeys.colorEnd, applier);
            ApplierBlock applierBlock = NodeKeys.colorDisabled;
            // Conditional key update, as in the other rows.
            if (composer.inserting || !LayoutNodes.areEqual(composer.rememberedValue(), currentKey)) {
                StringFormatter.format(currentKey, composer, currentKey, applierBlock);
            }
            ComposeUpdater.set(composer, NodeKeys.colorStart, materialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Built only while the static field is null, then reused by every later call.
            ParagraphStyleKey launchIcon = ActionIcons.launchIcon;
            if (launchIcon == null) {
                // Passes true in the boolean position where the analytics and clear builders pass
                // false.
                ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.Launch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int srcIn = BlendModes.SrcIn;
                SolidBrush solidBrush = new SolidBrush(Color3.DEFAULT_COLOR);
                // The first subpath is a frame from 3 to 21 with curved corners and a 2-unit wall,
                // open at the top right between (12,3) and (21,12). The second draws an arrow: a
                // head from (14,3) to (21,10) and a diagonal stem that runs out to (7.76,14.83)
                // and back to (19,6.41).
                VectorPath path = new VectorPath(23);
                path.moveTo(19.0f, 19.0f);
                path.horizontalLineTo(5.0f);
                path.verticalLineTo(5.0f);
                path.horizontalLineToRelative(7.0f);
                path.verticalLineTo(3.0f);
                path.horizontalLineTo(5.0f);
                path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(14.0f);
                path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(14.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.verticalLineToRelative(-7.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(7.0f);
                path.close();
                path.moveTo(14.0f, 3.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(3.59f);
                path.lineToRelative(-9.83f, 9.83f);
                path.lineToRelative(1.41f, 1.41f);
                path.lineTo(19.0f, 6.41f);
                path.verticalLineTo(10.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineTo(3.0f);
                path.horizontalLineToRelative(-7.0f);
                path.close();
                ImageVectorBuilder.addPath(vectorBuilder, path.nodes, solidBrush);
                launchIcon = vectorBuilder.build();
                // Stored so the path is replayed only once per process while the field stays set.
                ActionIcons.launchIcon = launchIcon;
            }
            // The tint comes from ActionIcons.getIconTint(composer), not from a theme color.
            long iconTint = ActionIcons.getIconTint(composer);
            ComposeUtils.VectorIcon(launchIcon, null, androidx.compose.foundation.layout.I.ooo(noOpModifier, 11), iconTint, composer, 432, 0);
            String decode = this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long fontSize = TextUnit.sp(10);
            FontWeight fontWeight = FontWeight.Medium;
            ComposeFunctions.Text(decode, null, ComposeScopeProvider.getOnSurface(composer), fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Closes the row node.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 24. Makes the same bare Text call as drawBlankText, drawEmptySpacer and drawSpacer.
     */
    private final Object drawPlaceholder(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeFunctions.Text(this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 22. Lays out the same children with the same arguments as drawInfoRow: a
     * scaled-height row, a restart icon at 0.7f, a spacer with 4, and an 11 sp medium label at
     * 0.85f.
     */
    private final Object drawSettingsRow(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.lI(noOpModifier, UiComponents.getScaledRowHeight(composer), 0.0f, 2), 8, 6);
            VerticalBias verticalBias = Alignments.CENTER_VERTICAL_BIAS;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowMeasurePolicy rememberState = RememberCache.rememberState(Shapes.SPRING_HIGH, verticalBias, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement materialize = LayoutNodes.materialize(composer, rowModifier);
            ComposeNodeApplier.nodeFactory.getClass();
            DefaultLocal defaultLocal = NodeKeys.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opened here and closed by end(true) after the label.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeKeys.colorPressed, rememberState);
            ComposeUpdater.set(composer, NodeKeys.colorEnd, applier);
            ApplierBlock applierBlock = NodeKeys.colorDisabled;
            // The key update runs only on insert or when the key changes.
            if (composer.inserting || !LayoutNodes.areEqual(composer.rememberedValue(), currentKey)) {
                StringFormatter.format(currentKey, composer, currentKey, applierBlock);
            }
            ComposeUpdater.set(composer, NodeKeys.colorStart, materialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ParagraphStyleKey createRestartAltIcon = RestartIcons.createRestartAltIcon();
            // Icon tint from onSurface with 0.7f, as in drawInfoRow.
            long tint = Color3.withAlpha(0.7f, ComposeScopeProvider.getOnSurface(composer));
            ComposeUtils.VectorIcon(createRestartAltIcon, null, androidx.compose.foundation.layout.I.ooo(noOpModifier, 13), tint, composer, 432, 0);
            BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.Ooo(noOpModifier, 4));
            String decode = this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long fontSize = TextUnit.sp(11);
            FontWeight fontWeight = FontWeight.Medium;
            // Label color from onSurface with 0.85f.
            ComposeFunctions.Text(decode, null, Color3.withAlpha(0.85f, ComposeScopeProvider.getOnSurface(composer)), fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 26. It emits a bare Text with the decoded string only, not a Spacer.
     */
    private final Object drawSpacer(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeFunctions.Text(this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 10. The text is styled by copying titleMedium from the Typography consumed through
     * TOKEN_STYLES, with FontWeight.Bold set in the copy. The font size and color arguments are
     * 0L, so the copied style is the only styling passed.
     */
    private final Object drawStyledText(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String decode = this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            // The final mask differs from the other texts because a style argument is supplied
            // here instead of separate size and weight.
            ComposeFunctions.Text(decode, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copy(((Typography) composer.consume(TokenStyleLookup.TOKEN_STYLES)).titleMedium, 0L, 0L, FontWeight.Bold, null, null, 0L, 0L, null, 16777211), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 15. Makes the same call as drawCaption: 12 sp text in AppStrings.textColor.
     */
    private final Object drawSummary(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String decode = this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long fontSize = TextUnit.sp(12);
            ComposeFunctions.Text(decode, null, ((AppStrings) composer.consume(AppStringsLocals.localAppStrings)).textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 18. A row whose icon and bold 11 sp label both take ActionIcons.getIconTint, so they
     * always share one color.
     */
    private final Object drawTitleRow(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            // The same 4 feeds both o.oOo and createDefaultCorner, so changing f changes both
            // values together.
            float f = 4;
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOo(noOpModifier, 10, f);
            VerticalBias verticalBias = Alignments.CENTER_VERTICAL_BIAS;
            CornerSpec createDefaultCorner = Shapes.createDefaultCorner(f);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Passes 54 like the other corner-based rows.
            RowMeasurePolicy rememberState = RememberCache.rememberState(createDefaultCorner, verticalBias, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement materialize = LayoutNodes.materialize(composer, rowModifier);
            ComposeNodeApplier.nodeFactory.getClass();
            DefaultLocal defaultLocal = NodeKeys.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Node start; it is closed after the label.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeKeys.colorPressed, rememberState);
            ComposeUpdater.set(composer, NodeKeys.colorEnd, applier);
            ApplierBlock applierBlock = NodeKeys.colorDisabled;
            // Conditional key update, as in the other rows.
            if (composer.inserting || !LayoutNodes.areEqual(composer.rememberedValue(), currentKey)) {
                StringFormatter.format(currentKey, composer, currentKey, applierBlock);
            }
            ComposeUpdater.set(composer, NodeKeys.colorStart, materialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The icon comes from TuneIcons.getTuneIcon, with 13 passed to I.ooo and no content
            // description.
            ParagraphStyleKey tune = TuneIcons.getTuneIcon();
            long iconTint = ActionIcons.getIconTint(composer);
            ComposeUtils.VectorIcon(tune, null, androidx.compose.foundation.layout.I.ooo(noOpModifier, 13), iconTint, composer, 432, 0);
            String decode = this.$isCs ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long fontSize = TextUnit.sp(11);
            FontWeight fontWeight = FontWeight.Bold;
            // getIconTint is called a second time for the label rather than reusing iconTint, but
            // both calls receive the same composer.
            ComposeFunctions.Text(decode, null, ActionIcons.getIconTint(composer), fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Closes the row after icon and label.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
