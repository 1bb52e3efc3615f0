/*
 * Renders one of two Compose UI blocks when the composer calls invoke with a scope, the composer
 * and a changed-bits mask; the variant set by each constructor picks the block. Variant 0 lays out
 * a row with a weighted title and subtitle column beside a tinted button whose click action is
 * remembered across recompositions. Variant 1 lays out a column with three parts: a header row
 * with the item title and an icon button, a clickable tinted surface, and a row of optional
 * band-count and bass labels. The four Object fields hold different types per variant and are cast
 * back in the matching branch, so each constructor and its branch must agree on what goes where.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class EqualizerPanel implements TripleFunction {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke sends 0 to composeContent and
     * every other value to the inline branch.
     */
    public final int variant;
    /**
     * A ContextProvider in variant 0, used as a key and captured by the button action; the surface
     * click callback in variant 1.
     */
    public final Object state;
    /**
     * The Android Context in variant 0 and the ItemSpec being displayed in variant 1.
     */
    public final Object context;
    /**
     * A MutableValue handed to the button action in variant 0; the icon button's click callback in
     * variant 1.
     */
    public final Object colors;
    /**
     * Supplies the title and subtitle in variant 0, and the fallback band and bass labels in
     * variant 1.
     */
    public final CodeTable strings;
    /**
     * A second MutableValue for the button action in variant 0; the display Mode in variant 1.
     */
    public final Object extra;

    public EqualizerPanel(ContextProvider provider, Context context, CodeTable strings, MutableValue colors, MutableValue extra) {
        this.variant = 0;
        this.state = provider;
        this.context = context;
        this.strings = strings;
        this.colors = colors;
        this.extra = extra;
    }

    public EqualizerPanel(ValueProvider4 onClick, ItemSpec itemSpec, ValueProvider4 onIconClick, CodeTable strings, Mode mode) {
        this.variant = 1;
        this.state = onClick;
        this.context = itemSpec;
        this.colors = onIconClick;
        this.strings = strings;
        this.extra = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return composeContent((ComposeScope4) obj, (Composer) obj2, ((Number) obj3).intValue());
            default: {
                ComposeScope4 composeScope2 = (ComposeScope4) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Preconditions.checkParameter(composeScope2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // The block is skipped only when the mask masked by 17 equals 16 (bit 4 set, bit 0
                // clear) and the composer reports skipping. For example, 16 skips, while 17 or 0
                // recomposes; skipToGroupEnd keeps the output from the previous pass.
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NoOpModifier base = NoOpModifier.INSTANCE;
                    ChainedElement columnModifier = androidx.compose.foundation.layout.o.ooO(androidx.compose.foundation.layout.I.oO(base, 1.0f), 10);
                    // The same 8 is used as the column's item spacing and as the corner size of
                    // the surface's shape and its clip below.
                    float spacing = 8;
                    CombinedSource columnArrangement = Shapes.createDefaultCorner(spacing);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ColumnMeasurePolicy columnMeasurePolicyRemember = Memo.remember(columnArrangement, ChatHelper.ALIGN_START, composer, 6);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int iCurrentCompoundKeyHash = composer.compoundKeyHash;
                    Renderable applier = composer.getCurrentCompositionLocalMap();
                    ChainedElement modifierChain = Preconditions.materialize(composer, columnModifier);
                    ComposeNodeApplier.INSTANCE.getClass();
                    DefaultLocal factory = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Opens the outer column node. A node is created only while inserting;
                    // otherwise the existing one is reused. The last end(true) of this branch
                    // closes it, so every nested node must be closed before that.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock anchors = Defaults8.colorPressed;
                    ComposeUpdater.set(composer, anchors, columnMeasurePolicyRemember);
                    ApplierBlock anchors2 = Defaults8.colorEnd;
                    ComposeUpdater.set(composer, anchors2, applier);
                    ApplierBlock anchors3 = Defaults8.colorDisabled;
                    // The compound key hash is written only on first insertion or when it differs
                    // from the remembered value, so an unchanged key is not rewritten.
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), iCurrentCompoundKeyHash)) {
                        StringFormatter.updateCompositeKey(iCurrentCompoundKeyHash, composer, iCurrentCompoundKeyHash, anchors3);
                    }
                    ApplierBlock anchors4 = Defaults8.colorStart;
                    ComposeUpdater.set(composer, anchors4, modifierChain);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ChainedElement rowModifier = androidx.compose.foundation.layout.I.oO(base, 1.0f);
                    AlignmentModifier alignmentModifier = Shapes.DIST_BETWEEN;
                    VerticalBias alignment = ChatHelper.CENTER_VERTICALLY;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    RowMeasurePolicy rowMeasurePolicyRemember = RememberCache.rememberState(alignmentModifier, alignment, composer, 54);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int iCurrentCompoundKeyHash2 = composer.compoundKeyHash;
                    Renderable applier2 = composer.getCurrentCompositionLocalMap();
                    ChainedElement modifierChain2 = Preconditions.materialize(composer, rowModifier);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Opens the header row nested in the column; the end(true) after the icon
                    // button closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, anchors, rowMeasurePolicyRemember);
                    ComposeUpdater.set(composer, anchors2, applier2);
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), iCurrentCompoundKeyHash2)) {
                        StringFormatter.updateCompositeKey(iCurrentCompoundKeyHash2, composer, iCurrentCompoundKeyHash2, anchors3);
                    }
                    ComposeUpdater.set(composer, anchors4, modifierChain2);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ItemSpec itemSpec = (ItemSpec) this.context;
                    String title = itemSpec.title;
                    long titleColor = ThemeColors.getOnSurface(composer);
                    long titleSize = ComposeHelpers.intToLongBits(13);
                    FontWeight semiBold = FontWeight.SemiBoldValue;
                    // The weight of 1.0 used on the next line passes this check, so failArgument
                    // is not reached; a changed weight must stay above zero.
                    if (1.0f <= 0.0d) {
                        FailureChecks.failArgument("invalid weight; must be greater than zero");
                    }
                    // The title gets weight 1 with fill, so it takes the width the 24-unit icon
                    // button leaves.
                    Texts.Text(title, new LayoutWeightElement(1.0f, true), titleColor, titleSize, semiBold, null, 0L, null, 0L, 2, false, 1, 0,
                            null, composer, 199680, 3120, 120784);
                    ChainedElement iconModifier = androidx.compose.foundation.layout.I.ooo(base, 24);
                    TripleFunction iconContent = SharedLambdas.iconButtonContent;
                    MaterialWidgets.IconButton((ValueProvider4) this.colors, iconModifier, false, null, null, iconContent, composer, 196656, 28);
                    // Closes the header row; the surface and info row that follow are siblings of
                    // it inside the column.
                    composer.end(true);
                    RoundedShape roundedShape = Shapes.cornerShape(spacing);
                    // The surface background is the primary color at 15% alpha.
                    long background = Color3.withAlpha(0.15f, ThemeColors.getPrimary(composer));
                    ChainedElement clippedModifier = ClipModifiers.clip(base, Shapes.cornerShape(spacing));
                    // This group key must stay fixed so the remembered click wrapper is found
                    // again on recomposition.
                    composer.startReplaceableGroup(5004770);
                    ValueProvider4 onClick = (ValueProvider4) this.state;
                    boolean zChanged = composer.changedInstance(onClick);
                    Object objRememberedValue = composer.rememberedValue();
                    // The wrapper is rebuilt only when the onClick instance changed or nothing was
                    // remembered yet (the shared sentinel); otherwise the stored wrapper is
                    // reused, which keeps the Surface's click handler stable.
                    if (zChanged || objRememberedValue == SharedHolder.sharedInstance) {
                        objRememberedValue = new CallbackLambda(6, onClick);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    ValueProvider4 clickAction = (ValueProvider4) objRememberedValue;
                    composer.end(false);
                    // The surface is clipped to the same 8-corner shape it draws, so the click
                    // area matches the rounded background; its content is a remembered lambda
                    // built from the item.
                    MaterialWidgets.Surface(androidx.compose.foundation.o.oO(clippedModifier, false, null, null, clickAction, 7), roundedShape, background, 0L, 0.0f, 0.0f,
                            null, null, false, null, ComposableLambdas.rememberLambda(1840143776, new LabelContent(4, itemSpec), composer), composer, 0, 6, 1016);
                    ChainedElement infoModifier = androidx.compose.foundation.layout.I.oO(base, 1.0f);
                    CombinedSource infoArrangement = Shapes.createDefaultCorner(4);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    RowMeasurePolicy infoMeasurePolicy = RememberCache.rememberState(infoArrangement, alignment, composer, 54);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int iCurrentCompoundKeyHash3 = composer.compoundKeyHash;
                    Renderable applier3 = composer.getCurrentCompositionLocalMap();
                    ChainedElement modifierChain3 = Preconditions.materialize(composer, infoModifier);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Opens the info row with 4 spacing between labels; the first of the two
                    // end(true) calls at the end of the branch closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, anchors, infoMeasurePolicy);
                    ComposeUpdater.set(composer, anchors2, applier3);
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), iCurrentCompoundKeyHash3)) {
                        StringFormatter.updateCompositeKey(iCurrentCompoundKeyHash3, composer, iCurrentCompoundKeyHash3, anchors3);
                    }
                    ComposeUpdater.set(composer, anchors4, modifierChain3);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Each optional label sits in its own replaceable group, so showing or hiding
                    // one does not shift the slots of the other.
                    composer.startReplaceableGroup(-1949030792);
                    Mode mode = (Mode) this.extra;
                    boolean showBands = itemSpec.showBands;
                    CodeTable codeTable = this.strings;
                    if (showBands) {
                        String bandsText;
                        // With the default flag set, the text comes from the CodeTable. Otherwise
                        // it is built from bandCount, with the suffix " bands" unless the mode is
                        // COMPACT, which passes an empty suffix.
                        if (itemSpec.useDefaultBandLabel) {
                            bandsText = codeTable.bandsLabel;
                        } else {
                            Mode compact = Mode.COMPACT;
                            bandsText = StringUtil.concat(itemSpec.bandCount, "", mode == compact ? "" : " bands");
                        }
                        Labels.label(0, ThemeColors.getPrimary(composer), 0L, composer, null, bandsText);
                    }
                    composer.end(false);
                    composer.startReplaceableGroup(-1949015803);
                    if (itemSpec.showBass) {
                        Integer bassLevel = itemSpec.bassLevel;
                        // For a bass level of 5 this gives "Bass 5", or just "5" in COMPACT mode;
                        // a null level falls back to the CodeTable's bass label.
                        String bassText = bassLevel != null
                                ? (mode == Mode.COMPACT ? new StringBuilder("") : new StringBuilder("Bass "))
                                .append(bassLevel).toString() : codeTable.bassLabel;
                        Labels.label(0, ThemeColors.getSecondary(composer), 0L, composer, null, bassText);
                    }
                    composer.end(false);
                    // The first end(true) closes the info row and the second closes the column
                    // opened at the start of the branch.
                    composer.end(true);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    private final Object composeContent(ComposeScope4 composeScope2, Composer composer, int iIntValue) {
        Preconditions.checkParameter(composeScope2, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Uses the same skip rule as the inline branch: a mask of 16 with a skipping composer
        // emits nothing new.
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), 16, 14);
            AlignmentModifier alignmentModifier = Shapes.DIST_BETWEEN;
            VerticalBias alignment = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowMeasurePolicy rowMeasurePolicyRemember = RememberCache.rememberState(alignmentModifier, alignment, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int iCurrentCompoundKeyHash = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement modifierChain = Preconditions.materialize(composer, rowModifier);
            ComposeNodeApplier.INSTANCE.getClass();
            DefaultLocal factory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ApplierBlock anchors = Defaults8.colorPressed;
            ComposeUpdater.set(composer, anchors, rowMeasurePolicyRemember);
            ApplierBlock anchors2 = Defaults8.colorEnd;
            ComposeUpdater.set(composer, anchors2, applier);
            ApplierBlock anchors3 = Defaults8.colorDisabled;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), iCurrentCompoundKeyHash)) {
                StringFormatter.updateCompositeKey(iCurrentCompoundKeyHash, composer, iCurrentCompoundKeyHash, anchors3);
            }
            ApplierBlock anchors4 = Defaults8.colorStart;
            ComposeUpdater.set(composer, anchors4, modifierChain);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Uses the same positive-weight check as the other branch; the weight of 1.0 below
            // passes it.
            if (1.0f <= 0.0d) {
                FailureChecks.failArgument("invalid weight; must be greater than zero");
            }
            // The text column takes all the row width left over after the button.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            CombinedSource textArrangement = Shapes.createDefaultCorner(2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy columnMeasurePolicyRemember = Memo.remember(textArrangement, ChatHelper.ALIGN_START, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int iCurrentCompoundKeyHash2 = composer.compoundKeyHash;
            Renderable applier2 = composer.getCurrentCompositionLocalMap();
            ChainedElement modifierChain2 = Preconditions.materialize(composer, layoutWeightElement);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens the text column inside the row; the end(true) after the subtitle closes it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, anchors, columnMeasurePolicyRemember);
            ComposeUpdater.set(composer, anchors2, applier2);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), iCurrentCompoundKeyHash2)) {
                StringFormatter.updateCompositeKey(iCurrentCompoundKeyHash2, composer, iCurrentCompoundKeyHash2, anchors3);
            }
            ComposeUpdater.set(composer, anchors4, modifierChain2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            CodeTable codeTable = this.strings;
            String str = codeTable.title;
            // The title is drawn at size 14, semi-bold, above a subtitle at size 11 in the
            // disabled on-surface color.
            long titleSize = ComposeHelpers.intToLongBits(14);
            FontWeight semiBold = FontWeight.SemiBoldValue;
            Texts.Text(str, null, ThemeColors.getOnSurface(composer), titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            long subtitleSize = ComposeHelpers.intToLongBits(11);
            long subtitleColor = ThemeColors.getOnSurfaceDisabled(composer);
            Texts.Text(codeTable.subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.end(true);
            composer.startReplaceableGroup(-1224400529);
            ContextProvider provider = (ContextProvider) this.state;
            // Only the provider and the context are compared here. The two MutableValue fields are
            // captured when the action is built, so replacing only one of them keeps the old
            // action.
            boolean zChanged = composer.changed(provider);
            Context context = (Context) this.context;
            boolean zChanged2 = zChanged | composer.changed(context);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker sharedHolder = SharedHolder.sharedInstance;
            if (zChanged2 || objRememberedValue == sharedHolder) {
                // A new StartOnceAction is created on first composition or after a key change,
                // then stored so later passes reuse the same click action.
                objRememberedValue = new StartOnceAction(provider, (MutableValue) this.colors, context, (MutableValue) this.extra, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            ValueProvider4 onClick = (ValueProvider4) objRememberedValue;
            composer.end(false);
            RoundedShape roundedShapeCornerShape = Shapes.cornerShape(10);
            Indication defaultPadding = Buttons.defaultContentPadding;
            // Button colors are the primary at 18% alpha for the container and the full primary
            // for the content, with content padding 12, 6, 12, 6 and a corner size of 10.
            MaterialWidgets.Button(onClick, null, false, roundedShapeCornerShape, Buttons.buttonColors(Color3.withAlpha(0.18f, ThemeColors.getPrimary(composer)), ThemeColors.getPrimary(composer), 0L, 0L, composer, 12), null, new Indication(12, 6, 12, 6), null, ComposableLambdas.rememberLambda(1244857083, new SectionContent(codeTable, 9), composer), composer, 817889280, 358);
            // Closes the outer row opened at the start of this method.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
