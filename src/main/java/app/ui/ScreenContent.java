/*
 * Draws one of two composable bodies from a CodeTable, chosen by the kind fixed at construction.
 * Kind 0 draws the table's title as one text, and any other kind draws one layout node holding a
 * circular progress indicator followed by progressText. Each branch either emits its content or
 * skips to the group end when the flag word and the composer allow it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ScreenContent implements TwoArgFunction {
    /**
     * Selects the branch in apply2: 0 draws the title text, and any other value, including 1,
     * draws the progress node.
     */
    public final int kind;
    /**
     * Supplies the strings shown: title for kind 0 and progressText for every other kind.
     */
    public final CodeTable context;

    public ScreenContent(CodeTable codeTable, int i) {
        this.kind = i;
        this.context = codeTable;
    }

    /**
     * Returns Unit in every branch; the first argument must be a Composer and the second a Number,
     * or the casts throw ClassCastException.
     */
    @Override
    public final Object apply2(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CodeTable codeTable = this.context;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Content is emitted unless the low two bits of the flag word equal 2 and the
                // composer is skipping; for example, 6 & 3 = 2 with skipping true goes to
                // skipToGroupEnd, while 7 & 3 = 3 always emits.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The title is drawn in the border color at size value 18 with semi-bold
                    // weight; the remaining arguments are null, zero or false plus fixed bit
                    // masks.
                    ComposeFunctions.Text(codeTable.title, null, ComposeScopeProvider.getBorderColor(composer), ComposeHelpers.intToLongBits(18), FontWeight.SemiBoldValue, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    VerticalBias verticalBias = Alignment3.CENTER_HORIZONTAL_BIAS;
                    CombinedSource createDefaultCorner = Shapes.createDefaultCorner(10);
                    AlarmState.toDecodedString(new byte[]{}, new byte[]{});
                    NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
                    // The measure policy is built from a corner of 10 and the horizontal-center
                    // bias, and is written onto the node as its first property below.
                    RowMeasureBlocks rowMeasurePolicy2 = RememberCache.rememberState(createDefaultCorner, verticalBias, composer2, 54);
                    AlarmState.toDecodedString(new byte[]{}, new byte[]{});
                    // The key hash, composition-local map and materialized modifier are captured
                    // here and written onto the node after it is started.
                    int keyHash = composer2.compoundKeyHash;
                    Renderable applier = composer2.getCurrentCompositionLocalMap();
                    ChainedElement $this$materializeModifier = ComposeUtil.materialize(composer2, noOpModifier);
                    BoxFactory layoutFactory = BoxFactory.INSTANCE;
                    layoutFactory.getClass();
                    DefaultLocal emptyContext = NodeKeys.primary;
                    AlarmState.toDecodedString(new byte[]{}, new byte[]{});
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused, and the property writes below apply to whichever
                    // node is current.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(emptyContext);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, NodeKeys.colorPressed, rowMeasurePolicy2);
                    Updater.set(composer2, NodeKeys.colorEnd, applier);
                    ApplierBlock setter = NodeKeys.colorDisabled;
                    // The key hash is written when inserting or when the remembered value differs
                    // from it; for example, a remembered 42 against a current 57 triggers the
                    // write, and equal values skip it.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        StringFormatter.applyCompositeKeyHash(keyHash, composer2, keyHash, setter);
                    }
                    Updater.set(composer2, NodeKeys.colorStart, $this$materializeModifier);
                    AlarmState.toDecodedString(new byte[]{}, new byte[]{});
                    // Children are emitted between node start and end: a circular indicator sized
                    // 24 in the primary color, with argument 2, followed by the progress text at
                    // size 15.
                    ProgressIndicators.circular(androidx.compose.foundation.layout.I.ooo(noOpModifier, 24), ComposeScopeProvider.getPrimary(composer2), 2, 0L, 0, composer2, 390, 24);
                    ComposeFunctions.Text(codeTable.progressText, null, 0L, ComposeHelpers.intToLongBits(15), FontWeight.SemiBoldValue, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131030);
                    // end(true) closes the node opened by startReusableNode, keeping start and end
                    // calls paired.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // This branch matches case 1 step for step, so every kind except 0 shows the same
            // progress layout.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    VerticalBias verticalBias2 = Alignment3.CENTER_HORIZONTAL_BIAS;
                    CombinedSource createDefaultCorner2 = Shapes.createDefaultCorner(10);
                    AlarmState.toDecodedString(new byte[]{}, new byte[]{});
                    NoOpModifier noOpModifier2 = NoOpModifier.INSTANCE;
                    RowMeasureBlocks rowMeasurePolicy4 = RememberCache.rememberState(createDefaultCorner2, verticalBias2, composer3, 54);
                    AlarmState.toDecodedString(new byte[]{}, new byte[]{});
                    int keyHash2 = composer3.compoundKeyHash;
                    Renderable applier2 = composer3.getCurrentCompositionLocalMap();
                    ChainedElement $this$materializeModifier2 = ComposeUtil.materialize(composer3, noOpModifier2);
                    BoxFactory layoutFactory2 = BoxFactory.INSTANCE;
                    layoutFactory2.getClass();
                    DefaultLocal emptyContext2 = NodeKeys.primary;
                    AlarmState.toDecodedString(new byte[]{}, new byte[]{});
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(emptyContext2);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(composer3, NodeKeys.colorPressed, rowMeasurePolicy4);
                    Updater.set(composer3, NodeKeys.colorEnd, applier2);
                    ApplierBlock setter2 = NodeKeys.colorDisabled;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash2))) {
                        StringFormatter.applyCompositeKeyHash(keyHash2, composer3, keyHash2, setter2);
                    }
                    Updater.set(composer3, NodeKeys.colorStart, $this$materializeModifier2);
                    AlarmState.toDecodedString(new byte[]{}, new byte[]{});
                    ProgressIndicators.circular(androidx.compose.foundation.layout.I.ooo(noOpModifier2, 24), ComposeScopeProvider.getPrimary(composer3), 2, 0L, 0, composer3, 390, 24);
                    ComposeFunctions.Text(codeTable.progressText, null, 0L, ComposeHelpers.intToLongBits(15), FontWeight.SemiBoldValue, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199680, 0, 131030);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
