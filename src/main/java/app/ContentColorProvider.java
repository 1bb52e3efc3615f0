package app;

import app.ui.IconBuilder;
import app.ui.ValueWrapper;

/** The local of the content colour (Compose's {@code LocalContentColor}) as the sheet header provides it. */
public final class ContentColorProvider {
    public static final ValueWrapper INSTANCE = IconBuilder.LocalColor;

    private ContentColorProvider() {
    }
}
