package app.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ZaldeNex;

import kotlin.jvm.functions.Function1;

public final class ConfigUpdater implements Function1 {
    public final int kind;
    public final EqualizerBands config;

    public ConfigUpdater(EqualizerBands equalizerBands, int i) {
        this.kind = i;
        this.config = equalizerBands;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ZaldeNex backup = (ZaldeNex) obj;
                int i = PlaybackController.MAX_ITEMS;
                Intrinsics.checkNotNullParameter(backup, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return ZaldeNex.copy(backup, null, null, null, 0.0f, 0.0f, null, null, null, null, this.config, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 33553407);
            default:
                ZaldeNex backup2 = (ZaldeNex) obj;
                Intrinsics.checkNotNullParameter(backup2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return ZaldeNex.copy(backup2, null, null, null, 0.0f, 0.0f, null, null, null, null, this.config, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 33553407);
        }
    }
}
