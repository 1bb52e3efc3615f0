/*
 * Supplies shared composable content blocks, one instance per index from 0 to 16 plus a second
 * instance for index 6, all of one class that apply2 switches on by index. Every call gets a
 * Composer as the first argument and a change-flag number as the second. When the flags show
 * nothing changed and the composer is skipping, a block only skips its group; otherwise it emits
 * its content. Most blocks render a single icon through ComposeUtils.render with a theme color.
 * Two blocks build and cache vector icons in static fields, three wrap an icon in a centered box
 * node, one shows a drag handle, and two emit nothing.
 */
package app.ui;

import kotlin.Unit;
import java.util.ArrayList;

public final class ComposeLambda2 implements TwoArgFunction {
    /**
     * Index 0 renders the slider icon in the onSurface color with no modifier, exactly what index
     * 5 renders.
     */
    public static final ComposeLambda2 ColorPlaceholder = new ComposeLambda2(0);
    public static final ComposeLambda2 KeyboardArrowRightIcon = new ComposeLambda2(1);
    public static final ComposeLambda2 ArrowIconFilled = new ComposeLambda2(2);
    public static final ComposeLambda2 ProgressIconLayout = new ComposeLambda2(3);
    public static final ComposeLambda2 KeyboardArrowLeftIcon = new ComposeLambda2(4);
    public static final ComposeLambda2 EmptyIconSlot = new ComposeLambda2(5);
    /**
     * Index 6 runs only the skip test and emits nothing, as index 8 does.
     */
    public static final ComposeLambda2 SpacerSlot = new ComposeLambda2(6);
    public static final ComposeLambda2 MaterialIconSlot = new ComposeLambda2(7);
    public static final ComposeLambda2 ScaffoldSpacing = new ComposeLambda2(8);
    public static final ComposeLambda2 IconRowSlot = new ComposeLambda2(9);
    public static final ComposeLambda2 ArrowIconRow = new ComposeLambda2(10);
    public static final ComposeLambda2 BoxLayoutSlot = new ComposeLambda2(11);
    public static final ComposeLambda2 SurfaceLayoutSlot = new ComposeLambda2(12);
    public static final ComposeLambda2 ColumnLayoutSlot = new ComposeLambda2(13);
    public static final ComposeLambda2 TextSlot = new ComposeLambda2(14);
    public static final ComposeLambda2 ProgressBarSlot = new ComposeLambda2(15);
    /**
     * Index 16 has no case of its own and is served by the default branch.
     */
    public static final ComposeLambda2 ScaffoldSlot = new ComposeLambda2(16);
    /**
     * Set once in the constructor. Cases 0 to 15 each have their own branch, and 16 or any other
     * value falls to the default branch.
     */
    public final int index;

    /**
     * Takes any int without checking. A new instance with an index already in use behaves exactly
     * like the shared constant, because apply2 reads nothing but the index.
     */
    public ComposeLambda2(int i) {
        this.index = i;
    }

    /**
     * Casts the first argument to Composer and the second to Number, so other types throw
     * ClassCastException; every branch returns Unit.INSTANCE. With flags 6, 6 & 3 is 2, so a
     * skipping composer skips the block. With 1 or 0 the low bits are not 2, so the content is
     * emitted even while skipping.
     */
    @Override
    public final Object apply2(Object obj, Object obj2) {
        // Shared by the cases: the no-op modifier is the base handed to I.ooo, and unit is the
        // value every branch returns.
        NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 plus a skipping composer means skipToGroupEnd jumps past
                // this block's group instead of emitting it; every case repeats this test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes null where other cases pass a modifier, and 48, 4 as the trailing
                    // arguments instead of the 432, 0 used with a modifier; all are forwarded to
                    // ComposeUtils.render unchanged.
                    ComposeUtils.render(ScopeProvider.getSliderIcon(),
                            StringDecoders.decode(new byte[]{}, new byte[]{}),
                            null, ComposeScopeProvider.getOnSurface(composer), composer, 48, 4);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Checks the static cache first, so the path below is built only on the first
                    // render and later renders reuse the stored vector.
                    ParagraphStyleKey paragraphStyleKey = AudioAttributesFactory.cachedIcon;
                    if (paragraphStyleKey == null) {
                        // A 24 by 24 vector filled with a SolidBrush of Color3.DEFAULT_COLOR; the
                        // color handed to render further down is the theme primary.
                        ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i = SizeDefaults.DEFAULT_SIZE;
                        SolidBrush solidBrushBuildNonTintedIcon = new SolidBrush(Color3.DEFAULT_COLOR);
                        ArrayList arrayList = new ArrayList(32);
                        // Path entries in order: move to (8.59, 16.59), points (13.17, 12), (8.59,
                        // 7.41) and (10, 6), relative lines (6, 6), (-6, 6) and (-1.41, -1.41),
                        // then ThreeSlotCapacity.DEFAULT last. Reordering them changes the shape.
                        arrayList.add(new PathMoveTo(8.59f, 16.59f));
                        arrayList.add(new FloatOffset(13.17f, 12.0f));
                        arrayList.add(new FloatOffset(8.59f, 7.41f));
                        arrayList.add(new FloatOffset(10.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(-1.41f, -1.41f));
                        arrayList.add(ThreeSlotCapacity.DEFAULT);
                        ImageVectorBuilder.addPath(vectorBuilder, arrayList, solidBrushBuildNonTintedIcon);
                        paragraphStyleKey = vectorBuilder.build();
                        // Assigned only after build() returns, so in this method the field is
                        // either null or a finished vector.
                        AudioAttributesFactory.cachedIcon = paragraphStyleKey;
                    }
                    // Tinted with the theme primary color. The modifier is I.ooo applied to the
                    // no-op modifier with 18, and 432, 0 are the trailing arguments that every
                    // modifier-passing case uses.
                    long primary = ComposeScopeProvider.getPrimary(composer2);
                    ChainedElement chainedElement = androidx.compose.foundation.layout.I.ooo(noOpModifier, 18);
                    ComposeUtils.render(paragraphStyleKey, StringDecoders.decode(new byte[]{}, new byte[]{}), chainedElement, primary, composer2, 432, 0);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Unlike cases 1 and 4, the icon comes from AudioBridge.getVolumeIcon rather
                    // than a local cache. Case 10 renders the same icon in the disabled onSurface
                    // color.
                    ParagraphStyleKey volumeIcon = AudioBridge.getVolumeIcon();
                    long primary2 = ComposeScopeProvider.getPrimary(composer3);
                    ChainedElement chainedElement2 = androidx.compose.foundation.layout.I.ooo(noOpModifier, 18);
                    ComposeUtils.render(volumeIcon, StringDecoders.decode(new byte[]{}, new byte[]{}), chainedElement2, primary2, composer3, 432, 0);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Same arrangement as case 2, with the icon taken from
                    // UiHelpers2.keyboardArrowDownIcon.
                    ParagraphStyleKey keyboardArrowDownIcon = UiHelpers2.keyboardArrowDownIcon();
                    long primary3 = ComposeScopeProvider.getPrimary(composer4);
                    ChainedElement chainedElement3 = androidx.compose.foundation.layout.I.ooo(noOpModifier, 18);
                    ComposeUtils.render(keyboardArrowDownIcon, StringDecoders.decode(new byte[]{}, new byte[]{}), chainedElement3, primary3, composer4, 432, 0);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Counterpart of case 1 with its own cache field, ComposeSupport.defaultIcon,
                    // so each arrow is built and cached independently.
                    ParagraphStyleKey paragraphStyleKey2 = ComposeSupport.defaultIcon;
                    if (paragraphStyleKey2 == null) {
                        ImageVectorBuilder vectorBuilder2 = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        SolidBrush solidBrushBuildNonTintedIcon2 = new SolidBrush(Color3.DEFAULT_COLOR);
                        ArrayList arrayList2 = new ArrayList(32);
                        // Path: move to (15.41, 16.59), point (10.83, 12), relative line (4.58,
                        // -4.59), point (14, 6), relative lines (-6, 6), (6, 6) and (1.41, -1.41),
                        // then ThreeSlotCapacity.DEFAULT. The entry kinds differ from case 1's
                        // third entry onward, so it is not just case 1 with mirrored numbers.
                        arrayList2.add(new PathMoveTo(15.41f, 16.59f));
                        arrayList2.add(new FloatOffset(10.83f, 12.0f));
                        arrayList2.add(new RelativeLineTo(4.58f, -4.59f));
                        arrayList2.add(new FloatOffset(14.0f, 6.0f));
                        arrayList2.add(new RelativeLineTo(-6.0f, 6.0f));
                        arrayList2.add(new RelativeLineTo(6.0f, 6.0f));
                        arrayList2.add(new RelativeLineTo(1.41f, -1.41f));
                        arrayList2.add(ThreeSlotCapacity.DEFAULT);
                        ImageVectorBuilder.addPath(vectorBuilder2, arrayList2, solidBrushBuildNonTintedIcon2);
                        paragraphStyleKey2 = vectorBuilder2.build();
                        ComposeSupport.defaultIcon = paragraphStyleKey2;
                    }
                    long primary4 = ComposeScopeProvider.getPrimary(composer5);
                    ChainedElement chainedElement4 = androidx.compose.foundation.layout.I.ooo(noOpModifier, 18);
                    ComposeUtils.render(paragraphStyleKey2, StringDecoders.decode(new byte[]{}, new byte[]{}), chainedElement4, primary4, composer5, 432, 0);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ComposeUtils.render(ScopeProvider.getSliderIcon(), StringDecoders.decode(new byte[]{}, new byte[]{}), null, ComposeScopeProvider.getOnSurface(composer6), composer6, 48, 4);
                }
                return unit;
            case 6:
                // Only the skip test runs. No node or icon is emitted whether the group is skipped
                // or not.
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    ParagraphStyleKey sliderThumbIcon = ScopeProvider.getSliderThumbIcon();
                    // Secondary theme color at 0.8 alpha; copyWithAlpha takes the alpha first and
                    // the color second. This case passes 16 to I.ooo.
                    long jCopyWithAlpha = Color3.copyWithAlpha(0.8f, ComposeScopeProvider.getSecondary(composer8));
                    ChainedElement chainedElement5 = androidx.compose.foundation.layout.I.ooo(noOpModifier, 16);
                    ComposeUtils.render(sliderThumbIcon, StringDecoders.decode(new byte[]{}, new byte[]{}), chainedElement5, jCopyWithAlpha, composer8, 432, 0);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Passes 0L as the color and 48, 12 as trailing arguments. Unlike case 0, it
                    // reads no theme color from the composer.
                    ComposeUtils.render(ScopeProvider.getSliderIcon(), StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, composer10, 48, 12);
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    ParagraphStyleKey volumeIcon2 = AudioBridge.getVolumeIcon();
                    // Disabled onSurface color, so this shows case 2's volume icon without the
                    // primary tint.
                    long onSurfaceDisabled = ComposeScopeProvider.getOnSurfaceDisabled(composer11);
                    ChainedElement chainedElement6 = androidx.compose.foundation.layout.I.ooo(noOpModifier, 18);
                    ComposeUtils.render(volumeIcon2, StringDecoders.decode(new byte[]{}, new byte[]{}), chainedElement6, onSurfaceDisabled, composer11, 432, 0);
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Builds a box node holding one icon. The centered measure policy is made with
                    // false, and the key hash, the local map and the materialized modifier are all
                    // captured before the group starts.
                    BiasAlignment2 biasAlignment2 = ChatHelper.CENTER;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    IntrinsicMeasurePolicy intrinsicMeasurePolicyBoxMeasurePolicy = BoxFactory.boxMeasurePolicy(biasAlignment2, false);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int i3 = composer12.compoundKeyHash;
                    Renderable applier = composer12.getCurrentCompositionLocalMap();
                    ChainedElement chainedElementMaterialize = Preconditions.materialize(composer12, noOpModifier);
                    ComposeNodeApplier.INSTANCE.getClass();
                    DefaultLocal defaultLocal = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Opens the group that end(true) closes below. A new node is created only
                    // while inserting, otherwise the existing node is reused; the setters that
                    // follow need that node to be current.
                    composer12.startGroup();
                    if (composer12.inserting) {
                        composer12.createNode(defaultLocal);
                    } else {
                        composer12.useNode();
                    }
                    ComposeUpdater.set(composer12, Defaults8.setMeasurePolicy, intrinsicMeasurePolicyBoxMeasurePolicy);
                    ComposeUpdater.set(composer12, Defaults8.setCompositionLocals, applier);
                    ApplierBlock applierBlock = Defaults8.setCompositeKeyHash;
                    // Writes the key hash when inserting or when the remembered value differs. For
                    // example, remembered 42 and current 42 on a recomposition skip the write.
                    if (composer12.inserting || !Preconditions.areEqual(composer12.rememberedValue(), i3)) {
                        StringFormatter.format(i3, composer12, i3, applierBlock);
                    }
                    // The modifier is set last among the node properties, after the measure
                    // policy, the locals and the key hash.
                    ComposeUpdater.set(composer12, Defaults8.setModifier, chainedElementMaterialize);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ParagraphStyleKey graphicEqIcon = UiHelpers4.getGraphicEqIcon();
                    long jDefaultTint = AudioAttributesFactory.defaultTint(composer12);
                    // The child icon, emitted inside the box before end(true): the graphic EQ icon
                    // with the default tint, null as second argument and 10 passed to I.ooo.
                    ComposeUtils.render(graphicEqIcon, null, androidx.compose.foundation.layout.I.ooo(noOpModifier, 10), jDefaultTint, composer12, 432, 0);
                    // Closes the group opened by startGroup, which ends this box node before the
                    // branch returns.
                    composer12.end(true);
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // Same box node as case 11. Only the child differs: the volume-off icon with
                    // the default tint and 22 passed to I.ooo.
                    BiasAlignment2 biasAlignment22 = ChatHelper.CENTER;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    IntrinsicMeasurePolicy intrinsicMeasurePolicyBoxMeasurePolicy2 = BoxFactory.boxMeasurePolicy(biasAlignment22, false);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int i4 = composer13.compoundKeyHash;
                    Renderable applier2 = composer13.getCurrentCompositionLocalMap();
                    ChainedElement chainedElementMaterialize2 = Preconditions.materialize(composer13, noOpModifier);
                    ComposeNodeApplier.INSTANCE.getClass();
                    DefaultLocal defaultLocal2 = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer13.startGroup();
                    if (composer13.inserting) {
                        composer13.createNode(defaultLocal2);
                    } else {
                        composer13.useNode();
                    }
                    ComposeUpdater.set(composer13, Defaults8.setMeasurePolicy, intrinsicMeasurePolicyBoxMeasurePolicy2);
                    ComposeUpdater.set(composer13, Defaults8.setCompositionLocals, applier2);
                    ApplierBlock applierBlock2 = Defaults8.setCompositeKeyHash;
                    if (composer13.inserting || !Preconditions.areEqual(composer13.rememberedValue(), i4)) {
                        StringFormatter.format(i4, composer13, i4, applierBlock2);
                    }
                    ComposeUpdater.set(composer13, Defaults8.setModifier, chainedElementMaterialize2);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ParagraphStyleKey volumeOffIcon = AudioBridge.getVolumeOffIcon();
                    long jDefaultTint2 = AudioAttributesFactory.defaultTint(composer13);
                    ComposeUtils.render(volumeOffIcon, null, androidx.compose.foundation.layout.I.ooo(noOpModifier, 22), jDefaultTint2, composer13, 432, 0);
                    composer13.end(true);
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Same box node again, holding the swatch from CoroutineBuilders.createSwatch
                    // in the primary color, with 34 passed to I.ooo.
                    BiasAlignment2 biasAlignment23 = ChatHelper.CENTER;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    IntrinsicMeasurePolicy intrinsicMeasurePolicyBoxMeasurePolicy3 = BoxFactory.boxMeasurePolicy(biasAlignment23, false);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int i5 = composer14.compoundKeyHash;
                    Renderable applier3 = composer14.getCurrentCompositionLocalMap();
                    ChainedElement chainedElementMaterialize3 = Preconditions.materialize(composer14, noOpModifier);
                    ComposeNodeApplier.INSTANCE.getClass();
                    DefaultLocal defaultLocal3 = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer14.startGroup();
                    if (composer14.inserting) {
                        composer14.createNode(defaultLocal3);
                    } else {
                        composer14.useNode();
                    }
                    ComposeUpdater.set(composer14, Defaults8.setMeasurePolicy, intrinsicMeasurePolicyBoxMeasurePolicy3);
                    ComposeUpdater.set(composer14, Defaults8.setCompositionLocals, applier3);
                    ApplierBlock applierBlock3 = Defaults8.setCompositeKeyHash;
                    if (composer14.inserting || !Preconditions.areEqual(composer14.rememberedValue(), i5)) {
                        StringFormatter.format(i5, composer14, i5, applierBlock3);
                    }
                    ComposeUpdater.set(composer14, Defaults8.setModifier, chainedElementMaterialize3);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ParagraphStyleKey paragraphStyleKeyCreateSwatch = CoroutineBuilders.createSwatch();
                    long primary5 = ComposeScopeProvider.getPrimary(composer14);
                    ComposeUtils.render(paragraphStyleKeyCreateSwatch, null, androidx.compose.foundation.layout.I.ooo(noOpModifier, 34), primary5, composer14, 432, 0);
                    composer14.end(true);
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // Icon from BandBuilder.createIcon in the disabled onSurface color, with 12
                    // passed to I.ooo. The default branch renders the same icon in the outline
                    // color with 20.
                    ParagraphStyleKey paragraphStyleKeyCreateIcon = BandBuilder.createIcon();
                    long onSurfaceDisabled2 = ComposeScopeProvider.getOnSurfaceDisabled(composer15);
                    ChainedElement chainedElement7 = androidx.compose.foundation.layout.I.ooo(noOpModifier, 12);
                    ComposeUtils.render(paragraphStyleKeyCreateIcon, StringDecoders.decode(new byte[]{}, new byte[]{}), chainedElement7, onSurfaceDisabled2, composer15, 432, 0);
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    // Delegates wholly to SheetDefaults.DragHandle with null and zero arguments
                    // and the flag value 196608, passed through unchanged.
                    SheetDefaults.INSTANCE.DragHandle(null, 0.0f, 0.0f, null, 0L, composer16, 196608);
                }
                return unit;
            default:
                // Reached for index 16 and for any index outside 0 to 15.
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    ParagraphStyleKey paragraphStyleKeyCreateIcon2 = BandBuilder.createIcon();
                    long outline = ComposeScopeProvider.getOutline(composer17);
                    ChainedElement chainedElement8 = androidx.compose.foundation.layout.I.ooo(noOpModifier, 20);
                    ComposeUtils.render(paragraphStyleKeyCreateIcon2, StringDecoders.decode(new byte[]{}, new byte[]{}), chainedElement8, outline, composer17, 432, 0);
                }
                return unit;
        }
    }

    /** The empty content: a slot that draws nothing. */
    public static final ComposeLambda2 instance = new ComposeLambda2(6);
}
