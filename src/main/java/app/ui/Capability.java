package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;

/**
 * Default values of composition locals and other lazily made values: what a local reads where
 * nothing provides it (null, or an error for the locals that must be provided), a fresh UUID, and
 * the main thread's frame dispatcher.
 */
public final class Capability extends LambdaBase implements ValueProvider4 {
    public static final Capability DEFAULT = new Capability(0);
    public static final Capability tagDefault = new Capability(1);
    public static final Capability uuidFactory = new Capability(2);
    public static final Capability DISPATCHER_FACTORY = new Capability(3);
    public static final Capability localAccessibility = new Capability(4);
    public static final Capability localAutofill = new Capability(5);
    public static final Capability localAutofillTree = new Capability(6);
    public static final Capability localAutofillManager = new Capability(7);
    public static final Capability localClipboardManager = new Capability(8);
    public static final Capability localClipboard = new Capability(9);
    public static final Capability localDensity = new Capability(10);
    public static final Capability localFocusOwner = new Capability(11);
    public static final Capability localFontLoader = new Capability(12);
    public static final Capability localFontFamilyResolver = new Capability(13);
    public static final Capability localLegacy = new Capability(14);

    public final int kind;

    public Capability(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return "";
            case 2:
                return UUID.randomUUID();
            case 3: {
                FrameDispatcher dispatcher = new FrameDispatcher(Choreographer.getInstance(), Handler.createAsync(Looper.getMainLooper()));
                return ScopeProvider.combine(dispatcher, dispatcher.frameClock);
            }
            case 6:
                LocalProviders.missingLocal("LocalAutofillTree");
                return null;
            case 8:
                LocalProviders.missingLocal("LocalClipboardManager");
                return null;
            case 9:
                LocalProviders.missingLocal("LocalClipboard");
                return null;
            case 10:
                LocalProviders.missingLocal("LocalDensity");
                return null;
            case 11:
                LocalProviders.missingLocal("LocalFocusManager");
                return null;
            case 12:
                LocalProviders.missingLocal("LocalFontLoader");
                return null;
            case 13:
                LocalProviders.missingLocal("LocalFontFamilyResolver");
                return null;
            default:
                return null;
        }
    }
}
