/*
 * Two-argument composable lambda whose behaviour is picked by an integer tag; every case renders
 * the same content slot. p1 is the Composer and p2 the changed-flags int. Tags 0, 1, 2 and 4
 * invoke the slot directly. Tags 3 and 5 wrap inner lambdas of tags 2 and 4 in a typography-styled
 * Icon call, and tag 6 emits a layout node around the slot. Tag 8 wraps tag 7 in ShadowContent,
 * and the default wraps tag 8 in contentOrFallback.
 */
package app.ui;

import kotlin.Unit;

public final class ContentLambda3 implements TwoArgFunction {
    /**
     * Chooses the branch in apply2: values 0 to 8 have their own case, and anything else takes the
     * default branch.
     */
    public final int tag;
    public final ContentSlot delegate;

    public ContentLambda3(ContentSlot slot, int tag) {
        this.tag = tag;
        this.delegate = slot;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        ContentSlot content = this.delegate;
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) p1;
                // In Compose's changed-flags convention, 2 in the low two bits means no parameter
                // changed, so a skipping composer reuses the whole group. Every case opens with
                // this same test.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    } else {
                    content.invoke(composer, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    } else {
                    content.invoke(composer2, 0);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    } else {
                    content.invoke(composer3, 0);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    } else {
                    // Reads headlineSmall from the typography found under TOKEN_STYLES and passes
                    // it with a tag-2 lambda over the same slot. The integer literal is the
                    // lambda's group key.
                    ComposeFunctions.Icon(((Typography) composer4.consume(TokenStyleLookup.TOKEN_STYLES)).headlineSmall, Composables.composableLambda(1509786645, new ContentLambda3(content, 2), composer4), composer4, 48);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    } else {
                    content.invoke(composer5, 0);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    } else {
                    // Same shape as tag 3, but with bodyMedium and an inner lambda of tag 4.
                    ComposeFunctions.Icon(((Typography) composer6.consume(TokenStyleLookup.TOKEN_STYLES)).bodyMedium, Composables.composableLambda(2141436185, new ContentLambda3(content, 4), composer6), composer6, 48);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    } else {
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
                    // Measure policy built from the center alignment and bias constants; it is
                    // written onto the node below.
                    ColumnMeasurePolicy columnMeasurePolicyMeasurePolicy = Memo.remember(Shapes.ALIGN_CENTER, NeverEqualPolicy.TOP_BIAS, composer7, 0);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The key hash and the current local map are captured before the node starts,
                    // because both are written into it after creation or reuse.
                    int keyHash = composer7.compoundKeyHash;
                    Renderable currentCompositionLocalMap = composer7.getCurrentCompositionLocalMap();
                    ChainedElement modifierMaterializeModifier = Preconditions.composeModifier(composer7, noOpModifier);
                    ComposeNodeApplier.INSTANCE.getClass();
                    DefaultLocal factory = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // While inserting, a fresh node is created from the factory; on recomposition
                    // the existing node is reused, so the setters below only update it.
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(factory);
                    } else {
                        composer7.useNode();
                    }
                    ComposeUpdater.set(composer7, Defaults8.colorPressed, columnMeasurePolicyMeasurePolicy);
                    ComposeUpdater.set(composer7, Defaults8.colorEnd, currentCompositionLocalMap);
                    ApplierBlock blockColorDisabled = Defaults8.colorDisabled;
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, which leaves an unchanged node untouched.
                    if (composer7.inserting || !Preconditions.areEqual(composer7.rememberedValue(), keyHash)) {
                        StringFormatter.format(keyHash, composer7, keyHash, blockColorDisabled);
                    }
                    ComposeUpdater.set(composer7, Defaults8.colorStart, modifierMaterializeModifier);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The slot runs inside the node so its children attach there; end(true) then
                    // closes the node group opened by startReusableNode.
                    content.invokeWithScope(WeightModifier.INSTANCE, composer7, 6);
                    composer7.end(true);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    } else {
                    WindowSurface.drawWindowBlur(null, content, composer8, 0, 1);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    } else {
                    ElevationSupport.ShadowContent(Composables.composableLambda(840149481, new ContentLambda3(content, 7), composer9), composer9, 6);
                }
                return unit;
            default:
                Composer composer10 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    } else {
                    // Default, tag 8 and tag 7 nest contentOrFallback, ShadowContent and
                    // drawWindowBlur around one slot, each layer built as a keyed composable
                    // lambda.
                    ChartLayoutKt.contentOrFallback(Composables.composableLambda(668331447, new ContentLambda3(content, 8), composer10), composer10, 6);
                }
                return unit;
        }
    }
}
