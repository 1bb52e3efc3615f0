/*
 * Renders one settings section whose labels switch on a boolean, using one of three layouts chosen
 * by an integer variant through a single three-argument invoke. Variant 0 draws a centered row
 * with an icon and a title, then a description and a toggle row. Variant 1 wraps a variant-0
 * instance in a composable lambda and renders it through ScopeProvider. Any other variant draws a
 * column with a title, a description and a styled section row. Every branch reads the same enabled
 * flag and content value set at construction.
 */
package app.ui;

import kotlin.Unit;

public final class ToggleSection implements TripleFunction {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value falls
     * through to the column layout.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument to toggleRow or sectionRow; this class never reads it
     * itself.
     */
    public final ValueProvider4 $content;
    /**
     * Chooses between two decoded strings for every label and is also handed to the slot lambdas,
     * so flipping it changes all the text in a section.
     */
    public final boolean $enabled;

    public ToggleSection(boolean z, ValueProvider4 valueProvider4, int i) {
        this.variant = i;
        this.$enabled = z;
        this.$content = valueProvider4;
    }

    /**
     * Variant-0 body: the untyped arguments from invoke are cast to the scope, the composer and
     * the changed-flags integer.
     */
    private final Object invoke$renderContent(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        Preconditions.checkNotNullParameter((ComposeScope4) scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The body runs unless the flags masked with 17 equal exactly 16 and the composer allows
        // skipping, in which case skipCurrentGroup keeps the earlier output; for example flags 16
        // with skipping on are skipped, while flags 17 or 0 always recompose.
        if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
            VerticalBias verticalBias = ChatHelper.CENTER_VERTICALLY;
            CornerSpec anyButtonRowVerticalArrangement = Shapes.createDefaultCorner(8);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            // Builds the row measure policy from the 8-unit spacing and vertical centering; 54 is
            // a flag value passed straight through.
            RowMeasurePolicy rowMeasurePolicyRememberState = RememberCache.rememberState(anyButtonRowVerticalArrangement, verticalBias, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int compoundHashKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement currentCompositeKeyHash = Preconditions.resolveModifier(composer, noOpModifier);
            ComposeNodeApplier.applierFactory.getClass();
            DefaultLocal defaultLocal = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens a reusable layout node, creating one while inserting and otherwise reusing the
            // existing one; it must be balanced by the end(true) call further down.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy and the composition-local map into the node on every pass
            // that reaches this point.
            ComposeUpdater.set(composer, Defaults8.colorPressed, rowMeasurePolicyRememberState);
            ComposeUpdater.set(composer, Defaults8.colorEnd, applier);
            ApplierBlock applierBlock = Defaults8.colorDisabled;
            // The compound key hash is written only when inserting or when the remembered value
            // differs, so a stable node is not updated again.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compoundHashKey)) {
                StringFormatter.updateNode(compoundHashKey, composer, compoundHashKey, applierBlock);
            }
            ComposeUpdater.set(composer, Defaults8.colorStart, currentCompositeKeyHash);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ParagraphStyleKey paragraphStyleKeyCreate = AudioAttributesFactory.createIcon();
            long primary = ColorSchemeKt.getPrimary(composer);
            // Draws the icon tinted with the scheme's primary color, its modifier built from the
            // base modifier and 18.
            ComposeUtils.render(paragraphStyleKeyCreate, null, androidx.compose.foundation.layout.I.ooo(noOpModifier, 18), primary, composer, 432, 0);
            boolean z = this.$enabled;
            String strDecode = z ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            FontWeight fontWeight = FontWeight.SemiBoldValue;
            // Draws the title in semi-bold with the onSurface color; the trailing integers are
            // flag masks forwarded unchanged.
            ComposeFunctions.Text(strDecode, null, ColorSchemeKt.getOnSurface(composer), 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
            // Closes the row node here, so the description text and toggle row that follow are
            // emitted after the row rather than inside it.
            composer.end(true);
            // Draws the description at text size 12 in the outline color, with its label again
            // picked by the enabled flag.
            ComposeFunctions.Text(z ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), null, ColorSchemeKt.getOutline(composer), ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            ChainedElement chainedElementOO = androidx.compose.foundation.layout.I.oO(noOpModifier, 1.0f);
            // Builds the slot content from ContentLambdas with code 9 and the flag, under a fixed
            // group key.
            ContentSlot contentSlotComposableLambda = Composables.composableLambda(-1267877180, new ContentLambdas(9, z), composer);
            // Creates a full-width row (fraction 1.0) that receives the content value and the slot
            // built above.
            AudioAttributesFactory.toggleRow(this.$content, chainedElementOO, false, null, null, null, null, null, contentSlotComposableLambda, composer, 805306416, 508);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Dispatches on the variant fixed at construction; each case casts the three arguments in
        // the same way.
        switch (this.variant) {
            case 0:
                return invoke$renderContent(obj, obj2, obj3);
            case 1:
                // Variant 1 adds no layout of its own: it builds a variant-0 instance with the
                // same flag and content and renders it as a lambda through ScopeProvider.
                ComposeScope4 pair = (ComposeScope4) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Preconditions.checkNotNullParameter(pair, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    ScopeProvider.render(Composables.composableLambda(-1390175488, new ToggleSection(this.$enabled, this.$content, 0), composer), composer, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here and builds a column.
            default:
                ComposeScope4 composeScope2 = (ComposeScope4) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Preconditions.checkNotNullParameter(composeScope2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
                    // Derives the column modifier from the base modifier and 20; unlike variant 0,
                    // this derived modifier is the one resolved into the node.
                    ChainedElement chainedElementOoo = androidx.compose.foundation.layout.o.ooO(noOpModifier, 20);
                    CornerSpec anyButtonRowVerticalArrangement2 = Shapes.createDefaultCorner(14);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Builds the column policy with 14-unit spacing and start alignment.
                    ColumnMeasurePolicy verticalArrangement = Memo.remember(anyButtonRowVerticalArrangement2, ChatHelper.ALIGN_START, composer2, 6);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int compoundHashKey2 = composer2.compoundKeyHash;
                    Renderable applier2 = composer2.getCurrentCompositionLocalMap();
                    ChainedElement currentCompositeKeyHash2 = Preconditions.resolveModifier(composer2, chainedElementOoo);
                    ComposeNodeApplier.applierFactory.getClass();
                    DefaultLocal defaultLocal2 = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Opens the node the same way as variant 0, but the matching end(true) comes
                    // only after the section row, so all three children sit inside the column.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(defaultLocal2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(composer2, Defaults8.colorPressed, verticalArrangement);
                    ComposeUpdater.set(composer2, Defaults8.colorEnd, applier2);
                    ApplierBlock applierBlock2 = Defaults8.colorDisabled;
                    if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), compoundHashKey2)) {
                        StringFormatter.updateNode(compoundHashKey2, composer2, compoundHashKey2, applierBlock2);
                    }
                    ComposeUpdater.set(composer2, Defaults8.colorStart, currentCompositeKeyHash2);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    boolean z2 = this.$enabled;
                    String strDecode2 = z2 ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Sets the title to text size 13 in semi-bold.
                    long textSize2 = ComposeHelpers.intToLongBits(13);
                    FontWeight fontWeight2 = FontWeight.SemiBoldValue;
                    ComposeFunctions.Text(strDecode2, null, ColorSchemeKt.getOnSurface(composer2), textSize2, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                    String strDecode3 = z2 ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long textSize3 = ComposeHelpers.intToLongBits(12);
                    ComposeFunctions.Text(strDecode3, null, ColorSchemeKt.getOutline(composer2), textSize3, null, null, 0L, null, ComposeHelpers.intToLongBits(20), 0, false, 0, 0, null, composer2, 3072, 6, 130034);
                    Indication indication = Buttons.indication;
                    // Sets the button colors: the tertiary color at 0.2 alpha goes in the first
                    // slot and solid tertiary in the second, both read from the scheme on each
                    // composition.
                    LongQuad longQuadButtonColors = Buttons.buttonColors(Color3.withAlpha(0.2f, ColorSchemeKt.getTertiary(composer2)), ColorSchemeKt.getTertiary(composer2), 0L, 0L, composer2, 12);
                    RoundedShape roundedShapeCornerRadius = Shapes.cornerRadius(12);
                    ChainedElement chainedElementOO2 = androidx.compose.foundation.layout.I.oO(noOpModifier, 1.0f);
                    ContentSlot contentSlotComposableLambda = Composables.composableLambda(1991885210, new ContentLambdas(25, z2), composer2);
                    // Creates a full-width section row with 12-unit rounded corners and those
                    // colors; it receives the content value and a slot from ContentLambdas code 25
                    // under its own fixed key.
                    AudioAttributesFactory.sectionRow(this.$content, chainedElementOO2, false, roundedShapeCornerRadius, longQuadButtonColors, null, null, null, contentSlotComposableLambda, composer2, 805306416, 484);
                    composer2.end(true);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
