package app.ui;

import app.ZaldeNex;

import kotlin.jvm.functions.Function1;

public final class ConfigUpdater implements Function1 {

    public final int kind;
    public final ScrollFlags config;

    public ConfigUpdater(ScrollFlags config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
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
