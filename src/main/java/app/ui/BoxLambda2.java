/*
 * Implements a two-argument composable callback whose kind field picks one of two behaviours. Kind
 * 0 draws a default surface, and when packedSize holds a real size it first wraps the surface in a
 * top-centre box sized from the two packed floats. Any other kind hands packedSize and a content
 * function to the duration-scaling context provider. In both branches the composer is skipped when
 * the change flags show nothing changed.
 */
package app.ui;

import kotlin.Unit;

public final class BoxLambda2 extends LambdaBase implements TwoArgFunction {
    /**
     * Selects the branch in apply2: 0 is the surface rendering, and any other value is the
     * duration-scaling path.
     */
    public final int kind;
    /**
     * Holds two float bit patterns. The high 32 bits are the first value and the low 32 bits are
     * the second.
     */
    public final long packedSize;
    /**
     * For kind 0 this must be a ChainedElement, and otherwise a TwoArgFunction. The unchecked
     * casts throw ClassCastException on a mismatch.
     */
    public final Object content;

    public BoxLambda2(int i, long j, Object obj) {
        super(2);
        this.kind = i;
        this.packedSize = j;
        this.content = obj;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                final Composer composer = (Composer) obj;
                final int intValue = ((Number) obj2).intValue();
                // The second argument is the change-flag word. Work runs only when the composer
                // reports a change for these bits; otherwise the whole group is skipped.
                if (composer.changed(intValue & 1, (intValue & 3) != 2)) {
                    long j = this.packedSize;
                    // packed (NaN, NaN) marks an unspecified size
                    if (j != SizeValue.UNSPECIFIED) {
                        composer.startGroup(1828931592);
                        ChainedElement modifierMaterialize = (ChainedElement) this.content;
                        final float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
                        // Example: j = 0x42C8000043480000 decodes to 100.0f from the high word and
                        // 200.0f from the low word (the mask keeps the low 32 bits).
                        final float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
                        modifierMaterialize = androidx.compose.foundation.layout.I.II(modifierMaterialize, fIntBitsToFloat, fIntBitsToFloat2, 0.0f, 0.0f, 12);
                        BoxFactory boxFactoryMaterial3 = BoxFactory.create(Alignment3.TOP_CENTER, false);
                        // The key hash is read before the node is created so it can be compared
                        // with the remembered value below.
                        final int i = composer.compoundKeyHash;
                        Renderable applier = composer.getCurrentCompositionLocalMap();
                        final ChainedElement modifierMaterialize2 = Preconditions.materialize(composer, modifierMaterialize);
                        ComposeNodeApplier.constructor.getClass();
                        DefaultLocal material = Defaults8.primary;
                        composer.startNode();
                        // A new node is created while inserting; on recomposition the existing
                        // node is reused.
                        if (composer.inserting) {
                            composer.createNode(material);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, Defaults8.colorPressed, boxFactoryMaterial3);
                        ComposeUpdater.set(composer, Defaults8.kind, applier);
                        ApplierBlock applier4 = Defaults8.colorDisabled;
                        // The key updater runs only on insert or when the remembered hash differs
                        // from the current one.
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                            CompositeKeyUpdater.update(i, composer, i, applier4);
                        }
                        ComposeUpdater.set(composer, Defaults8.colorStart, modifierMaterialize2);
                        PanelDefaults.DefaultSurface(0, 1, composer, null);
                        // end(true) closes the node opened by startNode, and end(false) then
                        // closes group 1828931592, so this order must match the opens.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // A different group key keeps this branch's slot data apart from the sized
                        // branch when packedSize switches between them.
                        composer.startGroup(1829298756);
                        PanelDefaults.DefaultSurface(0, 0, composer, (ChainedElement) this.content);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Skips only when the flags equal 2 and the composer is currently skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TwoArgFunction function2 = (TwoArgFunction) this.content;
                    long j2 = this.packedSize;
                    ComposeSupport.provideDurationScalingCoroutineContext(j2, function2, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
