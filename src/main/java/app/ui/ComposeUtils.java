package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The icon composable (Material's {@code Icon} for an image vector) under the names the screens
 * call it by, and small helpers of composable code: node setters, modifier materialising,
 * parameter checks and colour compositing.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * Draws {@code icon} in a box of its default size (or the size the modifier gives), tinted with
     * {@code tint}; bit 4 of {@code defaults} leaves out the modifier, bit 8 takes the tint from the
     * content colour local.
     */
    public static void VectorIcon(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-126890956);
        ChainedElement resolvedModifier = (defaults & 4) != 0 || modifier == null ? NoOpModifier.INSTANCE : modifier;
        long resolvedTint = (defaults & 8) != 0 ? ((Color3) composer.consume(IconBuilder.INSTANCE)).value : tint;
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(icon) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(resolvedModifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(resolvedTint) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement sized = androidx.compose.foundation.layout.I.ooO(resolvedModifier, icon.fontSize, icon.lineHeight);
            final long drawTint = resolvedTint;
            Function1 onDraw = scope -> {
                drawVector((PaintScope) scope, icon, drawTint);
                return Unit.INSTANCE;
            };
            ChainedElement drawn = androidx.compose.ui.draw.o.O(sized, onDraw);
            // as Compose's Icon: a description is the icon's semantics, with the image role
            Widgets.spacer(composer, contentDescription == null ? drawn : SemanticsExt.appendSemantics(drawn, false, new StyleApplier(2, contentDescription)));
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ParamInvoker(icon, contentDescription, resolvedModifier, resolvedTint, changed, defaults & ~12);
        }
    }

    /**
     * Draws the vector's groups scaled from its viewport to the size being drawn; an auto-mirrored vector (its last
     * field) is drawn flipped across its middle in a right-to-left layout (Compose's VectorPainter).
     */
    static void drawVector(PaintScope scope, ParagraphStyleKey icon, long tint) {
        long size = scope.getCenter();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        long color = tint != Color3.UNSPECIFIED ? tint : icon.ownerId;
        android.graphics.Canvas mirrored = icon.softWrap && scope.getLayoutDirection() == LayoutDirection2.Rtl
                && scope instanceof LayoutNode.NodeDrawScope ? ((LayoutNode.NodeDrawScope) scope).getCanvas() : null;
        int save = mirrored != null ? mirrored.save() : 0;
        if (mirrored != null) {
            mirrored.scale(-1.0f, 1.0f, width / 2.0f, 0.0f);
        }
        icon.direction.draw(scope, width / icon.spacing, height / icon.scale, color);
        if (mirrored != null) {
            mirrored.restoreToCount(save);
        }
    }

    public static void Icon(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        VectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        VectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void render(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        VectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void renderIcon(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        VectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void drawIcon(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        VectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void drawBadge(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        VectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void Surface(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        VectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void renderSection(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        VectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void ScreenHeader(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        VectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void ProvideHostState(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        VectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void invoke(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        VectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Gives {@code value} to the current node through {@code setter} when new or changed. */
    public static void set(Composer composer, ApplierBlock setter, Object value) {
        ComposeUpdater.set(composer, setter, value);
    }

    public static ChainedElement materializeModifier(Composer composer, ChainedElement modifier) {
        return Preconditions.materialize(composer, modifier);
    }

    public static boolean areEqual(Object remembered, int value) {
        return Preconditions.areEqual(remembered, value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    /** {@code foreground} drawn over the opaque-or-not {@code background} (source-over, sRGB). */
    public static long compositeOver(long foreground, long background) {
        float fa = Color3.alphaOf(foreground);
        float ba = Color3.alphaOf(background);
        float a = fa + ba * (1.0f - fa);
        if (a == 0.0f) {
            return Color3.TRANSPARENT;
        }
        float r = (Color3.red(foreground) * fa + Color3.red(background) * ba * (1.0f - fa)) / a;
        float g = (Color3.green(foreground) * fa + Color3.green(background) * ba * (1.0f - fa)) / a;
        float b = (Color3.blue(foreground) * fa + Color3.blue(background) * ba * (1.0f - fa)) / a;
        int argb = Math.round(a * 255.0f) << 24 | Math.round(r * 255.0f) << 16 | Math.round(g * 255.0f) << 8 | Math.round(b * 255.0f);
        return Color3.pack(argb);
    }
}
