package app.ui;

import kotlin.jvm.functions.Function1;

/** The default content type of a lazy list's items (Compose's {@code contentType = { null }}): every item's is null. */
public final class NullContentType {
    public static final Function1 _O = index -> null;

    private NullContentType() {
    }
}
