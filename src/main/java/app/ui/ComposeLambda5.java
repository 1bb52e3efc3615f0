/*
 * Packages a call into one of three composable functions as a two-argument function that takes a
 * Composer and a changed-flags number. The first constructor always sets arity2 to 2 and so
 * selects the default branch, which renders ComposableHost.Content; the second stores its last
 * argument in arity2 and so picks branch 0, branch 1 or, for any other value, the default. The
 * four captured objects are kept untyped and cast back to the types each branch passes on.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposeLambda5 extends LambdaBase implements TwoArgFunction {
    /** The empty modifier ({@code Modifier} itself), under the name the status badges start their chains from. */
    public static final NoOpModifier INSTANCE = NoOpModifier.INSTANCE;

    public final int arity2;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public ComposeLambda5(AppStrings appStrings, AppController controller, Typography appTypography, ContentSlot contentSlot, int i) {
        super(2);
        this.arity2 = 2;
        this.first = appStrings;
        this.second = controller;
        this.third = appTypography;
        this.fourth = contentSlot;
    }

    public ComposeLambda5(FunctionType firstFunction, ChainedElement modifier, Object secondValue, FunctionType thirdFunction, int i, int i2) {
        super(2);
        this.arity2 = i2;
        this.first = firstFunction;
        // The modifier goes into fourth, which branches 0 and 1 both read as a ChainedElement.
        this.fourth = modifier;
        this.second = secondValue;
        this.third = thirdFunction;
    }

    @Override
    public final Object apply2(Object v, Object _v) {
        // In every branch the second argument is unboxed and discarded, and the flags come from
        // BandsScreen.spreadBits applied to a fixed constant for that branch.
        switch (this.arity2) {
            case 0: {
                Composer c = (Composer) v;
                ((Number) _v).intValue();
                int flags = BandsScreen.spreadBits(3079);
                androidx.compose.ui.viewinterop.o.o((Function1) this.first, (ChainedElement) this.fourth, (Function1) this.second, (Function1) this.third, c, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) v;
                ((Number) _v).intValue();
                int flags = BandsScreen.spreadBits(1);
                AudioBridge.render((ShellModel) this.first, (ChainedElement) this.fourth, (ShellState) this.second, (TwoArgFunction) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) v;
                ((Number) _v).intValue();
                int flags = BandsScreen.spreadBits(3457);
                ContentSlot contentSlot = (ContentSlot) this.fourth;
                ComposableHost.Content((AppStrings) this.first, (ShapeSet) this.second, (Typography) this.third, contentSlot, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
