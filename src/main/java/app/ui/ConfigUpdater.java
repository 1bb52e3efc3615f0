package app.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ZaldeNex;

import kotlin.jvm.functions.Function1;

public final class ConfigUpdater implements Function1 {
    public final int kind;
    public final EqualizerBands config;
    /** The ColorOS settings update, when this updater was made with ScrollFlags. */
    public final ColorOsUpdate colorOsUpdate;

    public ConfigUpdater(EqualizerBands equalizerBands, int i) {
        this.kind = i;
        this.config = equalizerBands;
        this.colorOsUpdate = null;
    }

    public ConfigUpdater(ScrollFlags config, int kind) {
        this.kind = kind;
        this.config = null;
        this.colorOsUpdate = new ColorOsUpdate(config, kind);
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.colorOsUpdate != null) {
            return this.colorOsUpdate.apply(obj);
        }
        switch (this.kind) {
            case 0:
                ZaldeNex backup = (ZaldeNex) obj;
                int i = PlaybackController.MAX_ITEMS;
                Intrinsics.checkNotNullParameter(backup, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return ZaldeNex.copy(backup, null, null, null, 0.0f, 0.0f, null, null, null, null, this.config, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 33553407);
            default:
                ZaldeNex backup2 = (ZaldeNex) obj;
                int i2 = PlaybackController.MAX_ITEMS;
                Intrinsics.checkNotNullParameter(backup2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return ZaldeNex.copy(backup2, null, null, null, 0.0f, 0.0f, null, null, null, null, this.config, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 33553407);
        }
    }

    /** Puts the ColorOS settings into a saved profile. */
    public static final class ColorOsUpdate {

    public final int kind;
    public final ScrollFlags config;

    public ColorOsUpdate(ScrollFlags config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    public Object apply(Object obj) {
        // Both variants apply the same update.
        switch (kind) {
            case 0: {
                ZaldeNex backup = (ZaldeNex) obj;
                int i = PlaybackController.MAX_ITEMS;
                Preconditions.checkNotNullParameter(backup, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return ZaldeNex.copy(backup, null, null, null, 0.0F, 0.0F, null, null, null, null, null, null, this.config, null, null,
                        null, null, null, null, null, false, null, null, null, null, 33550335);
            }
            default: {
                ZaldeNex backup = (ZaldeNex) obj;
                int i = PlaybackController.MAX_ITEMS;
                Preconditions.checkNotNullParameter(backup, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return ZaldeNex.copy(backup, null, null, null, 0.0F, 0.0F, null, null, null, null, null, null, this.config, null, null,
                        null, null, null, null, null, false, null, null, null, null, 33550335);
            }
        }
    }
    }
}
