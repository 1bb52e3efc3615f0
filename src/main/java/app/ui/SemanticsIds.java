package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

/** The ids handed to semantics nodes made outside a layout node (Compose's {@code SemanticsModifierCore.generateSemanticsId}). */
public final class SemanticsIds {
    public static final AtomicInteger IDS = new AtomicInteger(1000000000);

    private SemanticsIds() {
    }
}
