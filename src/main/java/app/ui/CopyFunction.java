/*
 * Turns a ZaldeNex into a copy of itself that carries this object's EnvironmentalReverbConfig. The
 * config is passed to ZaldeNex.copy at one argument position, and null, 0.0F or false is passed at
 * the others.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ZaldeNex;

import kotlin.jvm.functions.Function1;

public final class CopyFunction implements Function1 {

    public final int variant;

    public final EnvironmentalReverbConfig config;

    /**
     * The variant chooses a branch in invoke. Any value other than 0 takes the default branch.
     */
    public CopyFunction(EnvironmentalReverbConfig config, int variant) {
        this.variant = variant;
        this.config = config;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                {
                    ZaldeNex backup = (ZaldeNex) value;
                    int stateCode = PlaybackController.stateCode;
                    // A null argument fails this check before copy is reached, so callers must
                    // pass a non-null ZaldeNex.
                    Intrinsics.checkNotNull(backup, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    return ZaldeNex.copy(backup, null, null, null, 0.0F, 0.0F, null, null, null, null, null, null, null, null, null,
                            null, null, null, config, null, false, null, null, null, null, 33292287);
                }
            default:
                {
                    ZaldeNex backup = (ZaldeNex) value;
                    int stateCode = PlaybackController.stateCode;
                    Intrinsics.checkNotNull(backup, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    return ZaldeNex.copy(backup, null, null, null, 0.0F, 0.0F, null, null, null, null, null, null, null, null, null,
                            null, null, null, config, null, false, null, null, null, null, 33292287);
                }
        }
    }
}
