/*
 * Two-argument lambda invoked with a Composer and an int of change flags, which forwards argA and
 * argB to one composable call chosen by caseIndex. Every case but 7 ignores the incoming flags and
 * passes its own stored flags, transformed by spreadBits. Case 7 uses the incoming flags to decide
 * whether to run its content or skip the group.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Arrays;
import java.util.List;

public final class SwitchLambda2 extends LambdaBase implements TwoArgFunction {
    public final int caseIndex;
    public final Object argA;
    public final Object argB;
    public final int flags;

    /**
     * This constructor always selects case 7, with argA an ItemCounter.
     */
    public SwitchLambda2(int flags, ItemCounter argA, Object argB) {
        super(2);
        this.caseIndex = 7;
        this.argA = argA;
        this.flags = flags;
        this.argB = argB;
    }

    public SwitchLambda2(int flags, int caseIndex, Object argA, Object argB) {
        super(2);
        this.caseIndex = caseIndex;
        this.argA = argA;
        this.argB = argB;
        this.flags = flags;
    }

    @Override
    public Object apply2(Object composer, Object changedArg) {
        switch (caseIndex) {
            case 0: {
                Composer comp = (Composer) composer;
                ((Number) changedArg).intValue();
                // The stored flags get bit 0 set before spreadBits; e.g. flags 4 are passed as
                // spreadBits(5).
                int projected = BandsScreen.spreadBits(flags | 1);
                UiHelpers.composeContent((ChainedElement) argA, (TwoArgFunction) argB, comp, projected);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer comp = (Composer) composer;
                ((Number) changedArg).intValue();
                int projected = BandsScreen.spreadBits(flags | 1);
                ListRenderer.renderItems((AnnotatedText) argA, (List) argB, comp, projected);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer comp = (Composer) composer;
                ((Number) changedArg).intValue();
                int projected = BandsScreen.spreadBits(flags | 1);
                StreamUtils.ComposeSurface((ChainedElement) argA, (Function1) argB, comp, projected);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer comp = (Composer) composer;
                ((Number) changedArg).intValue();
                // Here bit 0 is set after spreadBits, the reverse of the other cases.
                int projected = BandsScreen.spreadBits(flags) | 1;
                ((ContentSlot)argA).invoke(projected, comp, argB);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer comp = (Composer) composer;
                ((Number) changedArg).intValue();
                ProvidedValue[] vals = (ProvidedValue[]) argA;
                // The callee receives its own copy of the array, not argA itself.
                ProvidedValue[] copy = Arrays.copyOf(vals, vals.length);
                int projected = BandsScreen.spreadBits(flags | 1);
                UiHelpers.provideLocals(copy, (TwoArgFunction) argB, comp, projected);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer comp = (Composer) composer;
                ((Number) changedArg).intValue();
                int projected = BandsScreen.spreadBits(flags | 1);
                UiHelpers.ProvideLocals((ProvidedValue) argA, (TwoArgFunction) argB, comp, projected);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer comp = (Composer) composer;
                ((Number) changedArg).intValue();
                int projected = BandsScreen.spreadBits(flags | 1);
                Composables.render((Scope) argA, (ContentSlot) argB, comp, projected);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer comp = (Composer) composer;
                int changed = ((Number) changedArg).intValue();
                // Active unless the low two bits equal 2: changed 2 gives false, changed 3 or 0
                // gives true.
                boolean active = (changed & 3) != 2;
                boolean hasChanged = comp.shouldExecute(changed & 1, active);
                if (hasChanged) {
                    ((ItemCounter) argA).invoke(flags, comp, argB);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Placed before case 8 yet only catches indices outside 0 to 8, since a switch matches
            // by value, not order.
            default: {
                Composer comp = (Composer) composer;
                ((Number) changedArg).intValue();
                int changed = flags | 1;
                int projected = BandsScreen.spreadBits(changed);
                ((ComposableAction) argA).invoke(projected, comp, argB);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer comp = (Composer) composer;
                ((Number) changedArg).intValue();
                int changed = flags | 1;
                int projected = BandsScreen.spreadBits(changed);
                TextStyle painter = (TextStyle) argA;
                ContentSlot contentDesc = (ContentSlot) argB;
                ComposeFunctions.Icon(painter, contentDesc, comp, projected);
                return Unit.INSTANCE;
            }
        }
    }
}
