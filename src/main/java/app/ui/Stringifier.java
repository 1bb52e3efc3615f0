package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Lambdas the build merged under one name. {@link #DEFAULT} is the computed default of the
 * overscroll factory local ({@link ImageLoaderUtils#imageLoaderLocal}, Compose's
 * defaultOverscrollFactory): the Android edge-effect factory of the context and density in scope,
 * with Compose's grey glow and no glow padding; as a join transform ({@link #stringify}) it gives
 * each element as text. {@link #defaultRole} is an empty semantics block (the node merges its
 * descendants and adds nothing of its own).
 */
public final class Stringifier implements Function1 {
    public static final Stringifier DEFAULT = new Stringifier(0);
    public static final Stringifier defaultRole = new Stringifier(1);

    /** Compose's default overscroll glow colour, 0xFF666666. */
    private static final long GLOW_COLOR = 0xFF666666L << 32;

    public final int kind;

    public Stringifier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 0) {
            Renderable locals = (Renderable) arg;
            android.content.Context context = (android.content.Context) LocalValueMap.read(locals, AndroidCompositionLocals_androidKt.LocalContext);
            DensityConverter density = (DensityConverter) LocalValueMap.read(locals, LocalProviders.LocalDensity);
            return new ImageLoaderConfig(context, density, GLOW_COLOR, new Indication(0.0f, 0.0f, 0.0f, 0.0f));
        }
        return Unit.INSTANCE;
    }

    /** The element as text. */
    public CharSequence stringify(Object element) {
        return element instanceof CharSequence ? (CharSequence) element : String.valueOf(element);
    }
}
