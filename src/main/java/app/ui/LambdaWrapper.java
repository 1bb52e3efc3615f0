/*
 * A composable-style lambda that forwards its captured arguments to one of three renderers chosen
 * by kind. The first constructor fixes kind 1 for a state and snapshot pair, while the second
 * takes kind from the caller. At call time receiver, flag and target are cast to the types that
 * renderer expects, so kind and the stored objects must agree or the cast fails.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LambdaWrapper implements TwoArgFunction {
    public final int kind;

    public final Object receiver;

    public final Object target;

    public final boolean flag;

    public final int bits;


    public LambdaWrapper(StateValue3 state, PostEqSnapshot snapshot, boolean flag, int bits) {
        this.kind = 1;
        this.receiver = state;
        this.target = snapshot;
        this.flag = flag;
        this.bits = bits;
    }

    public LambdaWrapper(Object receiver, boolean flag, kotlin.Function target, int bits, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.flag = flag;
        this.target = target;
        this.bits = bits;
    }


    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        // Kind 0 calls CompositeKeyHash.drawContent, kind 1 calls BandSetFactory.build, and any
        // other value calls IconCacheVolume.render.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // bits | 1 forces the low bit on before spreadBits, so, for example, 4 becomes 5.
                int updatedBits = BandsScreen.spreadBits(this.bits | 1);
                CompositeKeyHash.drawContent((ContentSpec) this.receiver, this.flag, (ActionCallback) this.target, composer, updatedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedBits = BandsScreen.spreadBits(this.bits | 1);
                StateValue3 state = (StateValue3) this.receiver;
                BandSetFactory.build(state, (PostEqSnapshot) this.target, this.flag, composer, updatedBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedBits = BandsScreen.spreadBits(this.bits | 1);
                UiAppearance appearance = (UiAppearance) this.receiver;
                IconCacheVolume.render(appearance, this.flag, (Function1) this.target, composer, updatedBits);
                return Unit.INSTANCE;
            }
        }
    }
}
