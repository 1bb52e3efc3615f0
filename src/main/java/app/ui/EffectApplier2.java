/*
 * Stores one set of arguments and, when called as a two-argument function, passes them to one of
 * two renderers chosen by kind. The constructor Java picks from the argument order fixes kind: the
 * one taking the ValueProvider4 fifth sets 0, and the one taking it eighth sets 1. apply2 treats
 * its first argument as the Composer and passes it, every stored field and a flags value from
 * BandsScreen.spreadBits to AudioBridge.applyEffect for kind 0, or to BandsScreen.TextLabel
 * otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EffectApplier2 implements TwoArgFunction {

    public final int kind;

    public final String mode;
    public final float gain;
    public final FloatBounds interval;
    public final Function1 afterWrite;
    public final ValueProvider4 ec;
    public final Function1 moduleName;
    public final long moduleType;
    public final ContentSlot moduleBgColor;

    public EffectApplier2(String modeName,
                          float hint,
                          FloatBounds gain,
                          Function1 interval,
                          ValueProvider4 errorMessage,
                          Function1 ec,
                          long moduleName,
                          ContentSlot moduleType,
                          int label2) {
        // Parameters are stored by position, not by name: the FloatBounds goes to interval, the
        // first Function1 to afterWrite, the second to moduleName and the long to moduleType. The
        // trailing int is not stored.
        this.kind = 0;
        this.mode = modeName;
        this.gain = hint;
        this.interval = gain;
        this.afterWrite = interval;
        this.ec = errorMessage;
        this.moduleName = ec;
        this.moduleType = moduleName;
        this.moduleBgColor = moduleType;
    }

    public EffectApplier2(String modeName,
                          float hint,
                          FloatBounds hintTextAppearance,
                          Function1 onHintChange,
                          Function1 hintContentPadding,
                          long hintColor,
                          ContentSlot textColor,
                          ValueProvider4 tokens,
                          int offsetCacheIndex) {
        // Fields are laid out as in the kind-0 constructor, except that the ValueProvider4 comes
        // eighth and the second Function1 comes before the long.
        this.kind = 1;
        this.mode = modeName;
        this.gain = hint;
        this.interval = hintTextAppearance;
        this.afterWrite = onHintChange;
        this.moduleName = hintContentPadding;
        this.moduleType = hintColor;
        this.moduleBgColor = textColor;
        this.ec = tokens;
    }

    @Override
    public Object apply2(Object slotTable, Object applier) {
        Composer composer = (Composer) slotTable;
        // Any kind other than 0 takes the default branch. Both branches return Unit.INSTANCE and
        // read only the first argument.
        switch (kind) {
            case 0: {
                int flags = BandsScreen.spreadBits(196609);
                AudioBridge.applyEffect(gain, flags, moduleType, interval, composer, ec, afterWrite, moduleName, moduleBgColor, mode);
                return Unit.INSTANCE;
            }
            default: {
                int flags = BandsScreen.spreadBits(24577);
                BandsScreen.TextLabel(gain, flags, moduleType, interval, composer, ec, afterWrite, moduleName, moduleBgColor, mode);
                return Unit.INSTANCE;
            }
        }
    }
}
