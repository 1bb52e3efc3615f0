/*
 * Provides Compose helpers for window-backed surfaces that depend on whether the theme's style is
 * ThemeMode.DARK. drawWindowBlur finds the Window that hosts the current view. Under the dark
 * style, and only when that window is the activity's own, it produces a blurred wallpaper bitmap
 * from a per-context WallpaperMonitor and draws it under a scrim. It then publishes a BlurState
 * through windowLocal, together with a content color, to its content. drawShadow consumes that
 * BlurState: if it holds a bitmap, it builds a pressable glass modifier clipped to the shape;
 * otherwise it builds a clipped glow drawing. windowLocal is therefore the state that links the
 * two: the blur surface writes it and shadows below it read it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class WindowSurface {
    /**
     * Composition local that carries the BlurState; drawWindowBlur provides it to its content, and
     * drawShadow reads it to choose between the glass and glow drawing.
     */
    public static final SlotFactory windowLocal = new SlotFactory(new DefaultFactory(25));

    /**
     * True only when LocalThemeState's style field equals ThemeMode.DARK; the read sits in its own
     * composer group.
     */
    public static final boolean isDarkTheme(Composer composer) {
        composer.startGroup(-1132132435);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean dark = ((ThemeInfo) composer.consume(ColorSchemeKt.LocalThemeState)).style == ThemeMode.DARK;
        composer.end(false);
        return dark;
    }

    /** Whether the theme is dark (night). */
    public static final boolean isDark(Composer composer) {
        // Reads the separate dark flag, not the style field, so nothing in this code keeps it
        // equal to isDarkTheme.
        return ((ThemeInfo) composer.consume(ColorSchemeKt.LocalThemeState)).dark;
    }

    /** Whether the dark style is on, which gives bars their own backgrounds ({@link #isDarkTheme}). */
    public static final boolean isEnabled(Composer composer) {
        // Delegates directly, so the result always matches isDarkTheme.
        return isDarkTheme(composer);
    }

    /**
     * Unwraps a chain of ContextWrappers through getBaseContext until it reaches an Activity; it
     * returns null as soon as a context is neither an Activity nor a wrapper. For example, a
     * ContextThemeWrapper around an Activity resolves after one step.
     */
    public static final Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
            Preconditions.checkNotNullValue(context, StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        return (Activity) context;
    }

    /**
     * Returns Color3.CLEAR under the dark style, so the window blur drawn behind can show through,
     * and the scheme's surface color otherwise.
     */
    public static final long themeBackground(Composer composer) {
        composer.startGroup(-2123644728);
        long color = isDarkTheme(composer) ? Color3.CLEAR : ColorSchemeKt.getSurface(composer);
        composer.end(false);
        return color;
    }

    /**
     * Bit 1 of defaultsFlags means the caller left modifier at its default. In changed, bits 6 and
     * 48 hold the known change state of modifier and content.
     */
    public static final void drawWindowBlur(ChainedElement modifier, ContentSlot content, Composer composer, int changed, int defaultsFlags) {
        int dirty;
        ChainedElement currentModifier;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startRestartGroup(-1675282948);
        if ((defaultsFlags & 1) != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Content gets 32 (changed) or 16 (unchanged) in the same way. The body is skipped only
        // when the masked bits equal 18: both parameters unchanged and no default in use. For
        // example, 2 | 16 = 18 skips, but a changed modifier gives 4 | 16, which masks to 16 and
        // recomposes.
        if ((((changed & 48) == 0 ? (composer.changedInstance(content) ? 32 : 16) | dirty : dirty) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaultsFlags & 1) != 0) {
                // The default modifier is substituted only after the skip test, and the restart
                // lambda captures it together with the original flags.
                currentModifier = androidx.compose.foundation.layout.I.l;
            }
            boolean isDarkTheme = isDarkTheme(composer);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.oO);
            composer.startGroup(5004770);
            boolean viewChanged = composer.changed(view);
            Object cachedWindow = composer.rememberedValue();
            EmptyMarker empty = SharedHolder.sharedInstance;
            // The window lookup runs again only when the view instance changes, or on first
            // composition.
            if (viewChanged || cachedWindow == empty) {
                // Walk up the view tree to the window hosting this view, falling back to the activity's window.
                ViewParent parent = view.getParent();
                while (true) {
                    Window window;
                    if (parent == null) {
                        Context context = view.getContext();
                        Preconditions.checkNotNullValue(context, StringDecoders.decode(new byte[]{}, new byte[]{}));
                        Activity findActivity = findActivity(context);
                        if (findActivity == null) {
                            cachedWindow = null;
                            break;
                        }
                        window = findActivity.getWindow();
                        // The activity's window is accepted only if its decor view is this view's
                        // root view; otherwise null is remembered and there is no host window.
                        if (window == null || window.getDecorView() != view.getRootView()) {
                            cachedWindow = null;
                            break;
                        }
                    } else if (parent instanceof WindowInsetsConsumer) {
                        window = ((WindowInsetsConsumer) parent).getHostWindow();
                    } else {
                        parent = parent.getParent();
                        continue;
                    }
                    cachedWindow = window;
                    break;
                }
                // A null result is remembered too, so the walk is not repeated until the view
                // changes.
                composer.updateRememberedValue(cachedWindow);
            }
            Window window2 = (Window) cachedWindow;
            composer.end(false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            BlurState blurState = (BlurState) composer.consume(windowLocal);
            boolean ownWindow;
            // ownWindow is true only when the host window is the very same object as the
            // activity's window, so a window supplied by a WindowInsetsConsumer ancestor that
            // differs from it yields false.
            if (window2 != null) {
                Context context2 = view.getContext();
                Preconditions.checkNotNullValue(context2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Activity findActivity2 = findActivity(context2);
                ownWindow = window2 == (findActivity2 != null ? findActivity2.getWindow() : null);
            } else {
                ownWindow = false;
            }
            StringDecoders.decode(new byte[]{}, new byte[]{});
            Context context3 = (Context) composer.consume(AndroidCompositionLocals_androidKt.O);
            composer.startGroup(5004770);
            boolean viewChanged2 = composer.changed(view);
            Object cachedViewport = composer.rememberedValue();
            if (viewChanged2 || cachedViewport == empty) {
                // A fresh viewport state of (0, 0) for each view; ViewportUpdater receives it and
                // can write to it.
                cachedViewport = StateFactory.newState(new WallpaperViewport(0L, 0L));
                composer.updateRememberedValue(cachedViewport);
            }
            MutableValue mutableValue = (MutableValue) cachedViewport;
            composer.end(false);
            composer.startGroup(665842521);
            BlurredBitmap value;
            // A wallpaper blur is produced only under the dark style in the activity's own window;
            // in every other case value stays null.
            if (isDarkTheme && ownWindow) {
                composer.startGroup(5004770);
                boolean contextChanged = composer.changed(context3);
                Object cachedMonitor = composer.rememberedValue();
                if (contextChanged || cachedMonitor == empty) {
                    // The monitor comes from a shared registry for the current context and is
                    // fetched again only when the context changes.
                    cachedMonitor = WallpaperMonitor.registry.obtain(context3);
                    composer.updateRememberedValue(cachedMonitor);
                }
                WallpaperMonitor monitor = (WallpaperMonitor) cachedMonitor;
                composer.end(false);
                // Collecting version makes a version change recompose this function; version is
                // also a key to produceState, so its producer restarts then.
                Long version = ((Number) StateFactory.collectState(monitor.version, composer).getValue()).longValue();
                composer.startGroup(-1633490746);
                boolean monitorChanged = composer.changedInstance(monitor) | composer.changed(mutableValue);
                Object cachedUpdater = composer.rememberedValue();
                if (monitorChanged || cachedUpdater == empty) {
                    cachedUpdater = new ViewportUpdater(monitor, mutableValue, null);
                    composer.updateRememberedValue(cachedUpdater);
                }
                SuspendLambda updater = (SuspendLambda) cachedUpdater;
                composer.end(false);
                // Starts as null and keeps that value until the remembered updater publishes a
                // bitmap, so the surface-color fallback below is drawn in the meantime.
                value = (BlurredBitmap) StateFactory.produceState(null, monitor, version, updater, composer, 70).getValue();
            } else {
                value = null;
            }
            composer.end(false);
            // In its own window the surface passes down its freshly produced bitmap, which may be
            // null; elsewhere it passes on the bitmap it received from an enclosing provider.
            BlurredBitmap provided = ownWindow ? value : blurState.bitmap;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            boolean night = ((ThemeInfo) composer.consume(ColorSchemeKt.LocalThemeState)).night;
            // The caller's modifier is applied only under the dark style; otherwise the box gets
            // NoOpModifier.
            ChainedElement boxModifier = isDarkTheme ? currentModifier : NoOpModifier.instance;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            IntrinsicMeasurePolicy e = BoxFactory.measurePolicy(ChatHelper.TOP_START, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int keyHash = composer.compoundKeyHash;
            Renderable locals = composer.getCurrentCompositionLocalMap();
            ChainedElement materialized = Preconditions.materialize(composer, boxModifier);
            ComposeNodeApplier.instance.getClass();
            DefaultLocal nodeFactory = Defaults8.constructor;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Emits the box's layout node: it is created while inserting and reused otherwise. The
            // measure policy, locals and modifier are then set, and the key hash is written only
            // when inserting or when it differs from the remembered one.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, Defaults8.setMeasurePolicy, e);
            Composables.set(composer, Defaults8.setLocals, locals);
            ApplierBlock defaultLocal = Defaults8.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.equalsKey(composer.rememberedValue(), keyHash)) {
                StringFormatter.applyKeyHash(keyHash, composer, keyHash, defaultLocal);
            }
            Composables.set(composer, Defaults8.setModifier, materialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            androidx.compose.foundation.layout.O boxScope = androidx.compose.foundation.layout.O.o;
            composer.startGroup(-1918743133);
            if (isDarkTheme && ownWindow) {
                // Scrim color: DARK at 0.52 alpha at night, LIGHT at 0.42 otherwise.
                long l1 = Color3.withAlpha(night ? 0.52f : 0.42f, night ? Color3.DARK : Color3.LIGHT);
                if (value != null) {
                    // Draw the blurred wallpaper under a scrim.
                    composer.startGroup(648667184);
                    composer.startGroup(5004770);
                    boolean valueChanged = composer.changed(value);
                    Object cachedIcon = composer.rememberedValue();
                    if (valueChanged || cachedIcon == empty) {
                        // The image wrapper is rebuilt only when the BlurredBitmap instance
                        // changes.
                        cachedIcon = new AndroidImageBitmap(value.image);
                        composer.updateRememberedValue(cachedIcon);
                    }
                    AndroidImageBitmap icon2 = (AndroidImageBitmap) cachedIcon;
                    composer.end(false);
                    ChainedElement fillModifier = boxScope.O();
                    composer.startGroup(5004770);
                    boolean valueChanged2 = composer.changed(value);
                    Object cachedPlacement = composer.rememberedValue();
                    if (valueChanged2 || cachedPlacement == empty) {
                        // Placement function for the fill modifier, rebuilt per bitmap and applied
                        // through the layout modifier below.
                        cachedPlacement = new IndexedFunction2(5, value);
                        composer.updateRememberedValue(cachedPlacement);
                    }
                    Function1 function1 = (Function1) cachedPlacement;
                    composer.end(false);
                    ChainedElement placedModifier = androidx.compose.ui.layout.o.I(fillModifier, function1);
                    composer.startGroup(-1633490746);
                    boolean drawChanged = composer.changedInstance(icon2) | composer.changed(l1);
                    Object cachedDraw = composer.rememberedValue();
                    if (drawChanged || cachedDraw == empty) {
                        // The draw lambda captures the scrim color and image and is rebuilt when
                        // either changes.
                        cachedDraw = new ImageAction(1, l1, icon2);
                        composer.updateRememberedValue(cachedDraw);
                    }
                    Function1 function12 = (Function1) cachedDraw;
                    composer.end(false);
                    DrawSurfaces.canvas(placedModifier, function12, composer, 0);
                    composer.end(false);
                } else {
                    // No wallpaper yet: fill with the surface color.
                    composer.startGroup(-1918714344);
                    BoxFactory.box(androidx.compose.foundation.o.O(boxScope.O(), ColorSchemeKt.getSurface(composer), Outlines.DEFAULT), composer, 0);
                    composer.end(false);
                }
            }
            composer.end(false);
            // Content below sees the provided bitmap through windowLocal, which is what drawShadow
            // inside it reads.
            ProvidedValue p = windowLocal.createRequest(new BlurState(provided));
            ValueWrapper colorLocal = IconBuilder.localColor;
            long contentColor;
            // Under the dark style the content color comes from the scheme; otherwise the current
            // localColor value is read and provided again unchanged.
            if (isDarkTheme) {
                composer.startGroup(-1918706995);
                contentColor = ColorSchemeKt.getContentColor(composer);
            } else {
                composer.startGroup(-1918705015);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                contentColor = ((Color3) composer.consume(colorLocal)).value;
            }
            composer.end(false);
            UiHelpers.provideLocals(new ProvidedValue[]{p, colorLocal.provides(new Color3(contentColor))}, ComposableLambdas.rememberLambda(-925768254, new ContentLambda3(content, 0), composer), composer, 56);
            // end(true) closes the layout node opened for the box.
            composer.end(true);
        }
        // The restart scope is non-null only when this composition read observable state; it then
        // re-invokes the function with the same arguments and flags.
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchAction(currentModifier, content, changed, defaultsFlags, 1);
        }
    }

    /**
     * Bit 8 of defaultsFlags turns strength from 0.0f into null, and bit 16 makes tint
     * Color3.UNSPECIFIED.
     */
    public static final ChainedElement drawShadow(ChainedElement modifier, long color, ShapeSpec shape, boolean active, long tint, Composer composer, int changed, int defaultsFlags) {
        Float strength = 0.0F;
        Preconditions.checkNotNullParam(modifier, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParam(shape, StringDecoders.decode(new byte[]{}, new byte[]{}));
        composer.startGroup(1278980083);
        if ((defaultsFlags & 8) != 0) {
            strength = null;
        }
        if ((defaultsFlags & 16) != 0) {
            tint = Color3.UNSPECIFIED;
        }
        StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean night = ((ThemeInfo) composer.consume(ColorSchemeKt.LocalThemeState)).night;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        BlurState blurState = (BlurState) composer.consume(windowLocal);
        Palette palette = (Palette) composer.consume(PaletteLocals.local);
        long opaque = Color3.withAlpha(1.0f, color);
        // The color counts as vivid when its opaque form matches any of the palette's ten swatches
        // or its luminance is below 0.3.
        boolean vivid = (Color3.sameColor(opaque, palette.swatch1) || Color3.sameColor(opaque, palette.swatch2) || Color3.sameColor(opaque, palette.swatch3) || Color3.sameColor(opaque, palette.swatch4) || Color3.sameColor(opaque, palette.swatch5) || Color3.sameColor(opaque, palette.swatch6) || Color3.sameColor(opaque, palette.swatch7) || Color3.sameColor(opaque, palette.swatch8) || Color3.sameColor(opaque, palette.swatch9) || Color3.sameColor(opaque, palette.swatch10) || Color3.luminance(color) < 0.3f) ? true : false;
        // Alpha table: active gives 0.5 at night and 0.1 by day, vivid gives 0.14 and 0.22,
        // anything else 0.08 and 0.48. For example, an inactive, non-vivid colour by day gets
        // 0.48.
        float alpha = active ? night ? 0.5f : 0.1f : vivid ? night ? 0.14f : 0.22f : night ? 0.08f : 0.48f;
        // A specified tint wins at 0.76 alpha at night or 0.72 by day; otherwise DARK is used when
        // night or active, LIGHT otherwise, at the alpha above.
        long shadowColor = tint != Color3.UNSPECIFIED ? Color3.withAlpha(night ? 0.76f : 0.72f, tint) : Color3.withAlpha(alpha, (night || active) ? Color3.DARK : Color3.LIGHT);
        // The edge alpha is zero when strength compares equal to 0.0f; otherwise it is 0.1 at
        // night and 0.14 by day.
        float edgeAlpha = Preconditions.sameValue(strength, 0.0f) ? 0.0f : night ? 0.1f : 0.14f;
        BlurredBitmap blurredBitmap = blurState.bitmap;
        composer.startGroup(739256736);
        EmptyMarker empty = SharedHolder.sharedInstance;
        // The glass path is taken only when an enclosing drawWindowBlur provided a non-null
        // bitmap.
        if (blurredBitmap != null) {
            // Glass variant: draws the blurred window content clipped to the shape.
            CachedPainter outline = AudioAttributesFactory.rememberOutline(shape, composer, (changed >> 6) & 14);
            // A null strength draws at full strength 1.0.
            float strengthValue = strength != null ? strength.floatValue() : 1.0f;
            boolean hasStrength = !Preconditions.sameValue(strength, 0.0f);
            // Moves the change bits of active from the 0x1c00 slot to 0xe000, and keeps the
            // modifier bits in 14, for the draw-lambda check below.
            int dirty = (changed << 3) & 0xe000 | changed & 14;
            DefaultsKey keyDefaults = Defaults4.defaults;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            StringDecoders.decode(new byte[]{}, new byte[]{});
            Preconditions.checkNotNullParam(outline, StringDecoders.decode(new byte[]{}, new byte[]{}));
            composer.startGroup(1750567514);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            boolean nightInner = ((ThemeInfo) composer.consume(ColorSchemeKt.LocalThemeState)).night;
            composer.startGroup(1849434622);
            // These four states are remembered without keys, so they are created once per call
            // site: the layout result, the bounds spec, the pressed flag and the press position.
            Object cachedLayout = composer.rememberedValue();
            if (cachedLayout == empty) {
                cachedLayout = StateFactory.newState(null);
                composer.updateRememberedValue(cachedLayout);
            }
            MutableValue layoutState = (MutableValue) cachedLayout;
            Object cachedBounds = StringFormatter.nextRemembered(1849434622, composer, false);
            if (cachedBounds == empty) {
                cachedBounds = new AnimationSpec(0);
                composer.updateRememberedValue(cachedBounds);
            }
            AnimationSpec bounds = (AnimationSpec) cachedBounds;
            Object cachedPressed = StringFormatter.nextRemembered(1849434622, composer, false);
            if (cachedPressed == empty) {
                cachedPressed = StateFactory.newState(Boolean.FALSE);
                composer.updateRememberedValue(cachedPressed);
            }
            StateValue2 pressed = (MutableValue) cachedPressed;
            Object cachedPosition = StringFormatter.nextRemembered(1849434622, composer, false);
            if (cachedPosition == empty) {
                cachedPosition = StateFactory.newState(new PointerPosition(PackedVector2.UNSPECIFIED));
                composer.updateRememberedValue(cachedPosition);
            }
            MutableValue pressPosition = (MutableValue) cachedPosition;
            composer.end(false);
            // The press overlay animates toward 1 while pressed and back to 0 on release, over 75
            // ms and 240 ms respectively.
            StateValue2 animateFloat = AnimateFloatKt.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 1.0f : 0.0f, BandBuilder.tween(((Boolean) pressed.getValue()).booleanValue() ? 75 : 240, 0, null, 6), StringDecoders.decode(new byte[]{}, new byte[]{}), composer, 3072, 20);
            composer.startGroup(1849434622);
            Object cachedPaint = composer.rememberedValue();
            if (cachedPaint == empty) {
                // Paint flags 3 combine ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG for drawing the
                // scaled bitmap.
                cachedPaint = new Paint(3);
                composer.updateRememberedValue(cachedPaint);
            }
            Paint paint = (Paint) cachedPaint;
            Object cachedSink = StringFormatter.nextRemembered(5004770, composer, false);
            if (cachedSink == empty) {
                cachedSink = new ValueSink(bounds, 2);
                composer.updateRememberedValue(cachedSink);
            }
            Function1 function1 = (Function1) cachedSink;
            composer.end(false);
            ChainedElement withBounds = modifier.then(new CallbackWrapper(function1));
            composer.startGroup(5004770);
            Object cachedAction = composer.rememberedValue();
            if (cachedAction == empty) {
                cachedAction = new DeferredAction(10, bounds);
                composer.updateRememberedValue(cachedAction);
            }
            ValueProvider4 clickAction = (ValueProvider4) cachedAction;
            composer.end(false);
            ChainedElement withEntry = withBounds.then(new LazyMapEntry(Defaults4.defaults, clickAction));
            Unit key = Unit.INSTANCE;
            composer.startGroup(-1633490746);
            Object cachedHandler = composer.rememberedValue();
            if (cachedHandler == empty) {
                cachedHandler = new PointerInputAdapter(pressPosition, 2, pressed);
                composer.updateRememberedValue(cachedHandler);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) cachedHandler;
            composer.end(false);
            // Because the key is the constant Unit, the pointer handler is never restarted by
            // recomposition; it updates pressed and pressPosition, which drive the animation and
            // the draw.
            ChainedElement pointerInputWithKey = PointerInputModifiers.pointerInputWithKey(withEntry, key, pointerInputEventHandler);
            composer.startGroup(-1633490746);
            boolean bitmapChanged = composer.changed(blurredBitmap);
            Object cachedDispatch = composer.rememberedValue();
            if (bitmapChanged || cachedDispatch == empty) {
                cachedDispatch = new DispatchLambda2(blurredBitmap, 14, layoutState);
                composer.updateRememberedValue(cachedDispatch);
            }
            Function1 function12 = (Function1) cachedDispatch;
            composer.end(false);
            ChainedElement clipped = ScopeProvider.clip(androidx.compose.ui.layout.o.I(pointerInputWithKey, function12), outline);
            composer.startGroup(-1224400529);
            // Active counts as changed when the caller marks it changed (0x4000); when its state
            // is unknown (0), the composer is asked. For example, a known-unchanged 0x2000 xor
            // 0x6000 gives 16384, which is not above 16384, so no check is made.
            boolean drawChanged = composer.changed(outline) | (((dirty & 0xe000) ^ 0x6000) > 16384 && composer.changed(active) || (dirty & 0x6000) == 16384)
                    | composer.changed(strengthValue) | composer.changed(nightInner) | composer.changed(hasStrength) | composer.changed(blurredBitmap) | composer.changedInstance(paint) | composer.changed(shadowColor) | composer.changed(animateFloat);
            Object cachedDraw = composer.rememberedValue();
            if (drawChanged || cachedDraw == empty) {
                cachedDraw = new ShadowDrawAction(outline, active, strengthValue, nightInner, hasStrength, shadowColor, animateFloat, layoutState, blurredBitmap, paint, bounds, pressPosition);
                composer.updateRememberedValue(cachedDraw);
            }
            Function1 function13 = (Function1) cachedDraw;
            composer.end(false);
            ChainedElement result = androidx.compose.ui.draw.o.O(clipped, function13);
            // Closes the glass group, the branch group and the outer method group, so the early
            // return leaves the composer's groups balanced.
            composer.end(false);
            composer.end(false);
            composer.end(false);
            return result;
        }
        // Non-glass path: closes the branch group and clips to the raw shape instead of a
        // remembered outline.
        composer.end(false);
        ChainedElement clipped2 = ScopeProvider.clip(modifier, shape);
        composer.startGroup(-1224400529);
        // The test on active returns true for a known change (0x800), asks the composer when the
        // state is unknown (0), and returns false for known-unchanged (0x400), because 0x400 xor
        // 0xc00 equals 2048.
        boolean glowChanged = composer.changed(shadowColor) | composer.changed(alpha)
                | ((((changed & 0x1c00) ^ 0xc00) <= 2048 || !composer.changed(active)) && (changed & 0xc00) != 2048 ? false : true) | composer.changed(night)
                | composer.changed(edgeAlpha);
        Object cachedGlow = composer.rememberedValue();
        if (glowChanged || cachedGlow == empty) {
            GlowDrawAction glowDrawAction = new GlowDrawAction(shadowColor, alpha, active, night, edgeAlpha);
            composer.updateRememberedValue(glowDrawAction);
            cachedGlow = glowDrawAction;
        }
        Function1 function14 = (Function1) cachedGlow;
        composer.end(false);
        ChainedElement result2 = androidx.compose.ui.draw.o.O(clipped2, function14);
        composer.end(false);
        return result2;
    }
}
