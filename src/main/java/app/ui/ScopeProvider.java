package app.ui;

import android.content.Context;
import android.view.KeyEvent;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Coroutine-context and scope helpers (adding contexts, the scope of a view model) and, as an
 * instance, a loader callback: {@link #onError}, {@link #onValue} and {@link #onSuccess} hear how a
 * load ended; a subclass overrides those it needs.
 */
public abstract class ScopeProvider {
    /** Density 1, font scale 1: what a graphics layer draws with until it is given its owner's (GraphicsLayer2). */
    public static final DensityConverter DEFAULT_DENSITY = new SimpleDensity(1.0f, 1.0f);
    /** The scopes of view models, made on first use. */
    private static final Map<Object, ContextProvider> viewModelScopes = new WeakHashMap<>();

    public void onError(Throwable error) {
    }

    /** The emoji metadata loaded (MetadataRepoLoaderCallback.onLoaded): goes to {@link #onSuccess}. */
    public void onValue(VectorAnimation value) {
        onSuccess(value);
    }

    public void onSuccess(VectorAnimation metadata) {
    }

    // ---- coroutine contexts ------------------------------------------------------------------

    /** {@code left} with every element of {@code right} added ({@link CompositionRef#plus}). */
    /** {@code modifier} clipped to its bounds (Compose's {@code clipToBounds}), as a top app bar's content clips its title. */
    public static ChainedElement decorate(ChainedElement modifier) {
        return ClipModifiers.clip(modifier, Shapes.RECTANGLE);
    }

    public static CompositionRef combine(CompositionRef left, CompositionRef right) {
        if (right == EmptyCoroutineContext2.EMPTY) {
            return left;
        }
        return (CompositionRef) right.fold(left, new TwoArgFunction() {
            @Override
            public Object apply2(Object acc, Object element) {
                return ((CompositionRef) acc).resolve((ContextElement) element);
            }
        });
    }

    public static CompositionRef plus(CompositionRef left, CompositionRef right) {
        return combine(left, right);
    }

    /** The app's channel ({@code Channel(capacity, onUndeliveredElement = ...)}), suspending senders when full. */
    public static Tracker create(int capacity, int defaults, Object onUndelivered) {
        return new Tracker(capacity, OverflowPolicy.SUSPEND, (kotlin.jvm.functions.Function1) onUndelivered);
    }

    public static CompositionRef plusImpl(CompositionRef left, CompositionRef right) {
        return combine(left, right);
    }

    /** The context of a scope that runs on {@code dispatcher} under {@code context}. */
    public static CompositionRef contextOf(CompositionRef dispatcher, CompositionRef context) {
        return combine(dispatcher, context);
    }

    public static CompositionRef createScope(CompositionRef dispatcher, CompositionRef handler) {
        return combine(dispatcher, handler);
    }

    public static CompositionRef scopeFor(CompositionRef dispatcher, CompositionRef job) {
        return combine(dispatcher, job);
    }

    /** A job plus a dispatcher, the context of a scope (StateStore2's and AudioEffectLookup's names for {@link #combine}). */
    public static CompositionRef scopeWith(CompositionRef job, CompositionRef dispatcher) {
        return combine(job, dispatcher);
    }

    public static CompositionRef createCloser(CompositionRef job, CompositionRef dispatcher) {
        return combine(job, dispatcher);
    }

    /**
     * The scope of a view model, cancelled with it: a supervisor job on the immediate main dispatcher, made
     * the first time it is asked for.
     */
    public static ContextProvider scopeOf(Object viewModel) {
        synchronized (viewModelScopes) {
            ContextProvider scope = viewModelScopes.get(viewModel);
            if (scope == null) {
                scope = CoroutineBuilders.createScope(combine(UiHelpers3.createDefault(), Dispatchers.MAIN.immediate));
                viewModelScopes.put(viewModel, scope);
                if (viewModel instanceof CloseableHolder) {
                    // Cancelled when the model is cleared (at once if it already was).
                    ContextProvider made = scope;
                    ((CloseableHolder) viewModel).addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
                            () -> CoroutineBuilders.cancel(made, null));
                }
            }
            return scope;
        }
    }

    public static ContextProvider viewModelScope(Object viewModel) {
        return scopeOf(viewModel);
    }

    public static ContextProvider scopeFor(Object viewModel) {
        return scopeOf(viewModel);
    }

    /** The state a finished job holds, as its result. */
    public static Object unboxState(Object state) {
        return state;
    }

    public static void addSuppressed(Throwable error, Throwable cause) {
        if (error != cause) {
            error.addSuppressed(cause);
        }
    }

    // ---- keys and permissions --------------------------------------------------------------------

    /** The key of a key event, as the focus and key-input code compares it. */
    public static long toKeyId(KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }

    /** 2 for a key press, 1 for a release, 0 otherwise. */
    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static int getKeyboardType(KeyEvent event) {
        android.view.InputDevice device = event.getDevice();
        return device == null ? 0 : device.getKeyboardType();
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    // ---- composition locals at nodes, drawing --------------------------------------------------

    /** The value of {@code local} where {@code node}'s layout node was composed. */
    public static Object resolveScoped(Object node, LocalKey local) {
        return LayoutNodes.currentValueOf(node, local);
    }

    public static Object currentValueOf(Object node, LocalKey local) {
        return LayoutNodes.currentValueOf(node, local);
    }

    /** {@link #currentValueOf} under the name the pointer-icon modifier uses. */
    public static Object getModifierLocal(Object node, Object local) {
        return LayoutNodes.currentValueOf(node, local);
    }

    public static Object readLocal(Object node, LocalKey local) {
        return LayoutNodes.currentValueOf(node, local);
    }

    /** Asks the node's layout node to draw again. */
    public static void invalidateDraw(Object node) {
        LayoutNodes.invalidateDraw(node);
    }

    // ---- context elements ----------------------------------------------------------------------

    /** {@code element} itself when it has {@code key}, else null (a one-element context). */
    public static ContextElement elementFor(ContextElement element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    public static ContextElement getImpl(ContextElement element, ContextKey key) {
        return elementFor(element, key);
    }

    /** The context left when the element of {@code key} is taken out of {@code element}. */
    public static CompositionRef contextWithout(ContextElement element, ContextKey key) {
        return element.getKey() == key ? EmptyCoroutineContext2.EMPTY : element;
    }

    public static CompositionRef minusKeyImpl(ContextElement element, ContextKey key) {
        return contextWithout(element, key);
    }

    // ---- collections, channels, paints ---------------------------------------------------------

    /** The elements of {@code collection} in a new array ({@code Collection.toArray()}). */
    public static Object[] collectAll(java.util.Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    /** The elements of {@code collection} in {@code array}, or in a new array when it is too small. */
    public static Object[] collectInto(java.util.Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    public static Object[] toArray(java.util.Collection collection) {
        return collectAll(collection);
    }

    public static Object[] toArray(java.util.Collection collection, Object[] array) {
        return collectInto(collection, array);
    }

    /** The app's channel; see {@link #create(int, int, Object)}. */
    public static Tracker createChannel(int capacity, int defaults, Object onUndelivered) {
        return create(capacity, defaults, onUndelivered);
    }

    /** Sets the alpha of {@code paint} to {@code alpha} in [0, 1]; NaN leaves it as it is. */
    public static void applyAlphaTo(android.text.TextPaint paint, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
    }

    // ---- clips and borders --------------------------------------------------------------------

    /** {@code modifier} clipped to {@code shape} ({@code Modifier.clip}). */
    public static ChainedElement clip(ChainedElement modifier, ShapeSpec shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static ChainedElement clipped(ChainedElement modifier, ShapeSpec shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static ChainedElement oOo(ChainedElement modifier, ShapeSpec shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static ChainedElement applyShape(ChainedElement modifier, ShapeSpec shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    /** A border of {@code width} dp in {@code color} ({@code BorderStroke}). */
    public static Brush stroke(float width, long color) {
        return new Brush(width, color);
    }

    // ---- animatable floats -----------------------------------------------------------------------

    /** A float that animates (Compose's {@code Animatable(value)}), visible to 0.01. */
    public static StateStore floatState(float value) {
        return new StateStore(Float.valueOf(value), StylePairs.primaryPair, Float.valueOf(0.01f));
    }

    public static StateStore create(float value) {
        return floatState(value);
    }

    /** The unbounded limits of an animatable value (Compose's infinity bounds), by vector size. */
    public static final AnimationVector floatMin = new FloatBox(Float.NEGATIVE_INFINITY);
    public static final AnimationVector twoDMin = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector threeDMin = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector fourDMin = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector floatMax = new FloatBox(Float.POSITIVE_INFINITY);
    public static final AnimationVector twoDMax = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector threeDMax = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector fourDMax = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    // ---- settings ---------------------------------------------------------------------------------

    /** The assistant's built-in system prompt: hidden like the app's other strings. */
    public static String defaultSystemPrompt() {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The text a reset puts back in an edited text state (StateAction2 kind 12): the assistant's
     * built-in system prompt, the one text default the settings keep.
     */
    public static String currentText() {
        return defaultSystemPrompt();
    }

    /**
     * A DAP bass keyframe as an imported profile may hold it, brought into the engine's range: the
     * levels 0..192, the low cut-off 20..160 Hz and the high one 60..240 Hz (the ranges the keyframe
     * interpolation keeps them in), and the four-point curve kept when it has four points, else four
     * points at the base level (as that interpolation reads a keyframe without points). A keyframe read
     * from a file (KeyframeIo's LayoutSpec: amp, phase, freq, q, levels) becomes the {@link BassCurve} it is.
     */
    public static BassCurve toDapBassKeyframe(LayoutSpec curve) {
        java.util.List points = curve.levels;
        java.util.ArrayList clampedPoints = new java.util.ArrayList();
        boolean four = points != null && points.size() == 4;
        for (int i = 0; i < 4; i++) {
            clampedPoints.add(Math.max(0, Math.min(192, four ? ((Number) points.get(i)).intValue() : curve.phase)));
        }
        return new BassCurve(Math.max(0, Math.min(192, curve.amp)), Math.max(0, Math.min(192, curve.phase)),
                Math.max(20, Math.min(160, curve.freq)), Math.max(60, Math.min(240, curve.q)), clampedPoints);
    }

    private static volatile HostState deleteIcon;

    /** Filled.Delete: the icon of the assistant's "deleted" summary lines. */
    public static HostState getIcon() {
        HostState icon = deleteIcon;
        if (icon == null) {
            icon = IconCacheVolume.asHostState(Icons.build("Filled.Delete",
                    "M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12z M19,4h-3.5l-1,-1h-5l-1,1H5v2h14V4z", false));
            deleteIcon = icon;
        }
        return icon;
    }

    /**
     * The DAP virtual-bass keyframe of a config (ThresholdEvaluator): amp, phase, cutoff frequency
     * and Q are the config's volume, balance, attack and release; its four harmonic levels are the
     * config's bands, padded with the base level (balance), as KeyframeIo reads them.
     */
    public static LayoutSpec toKeyframe(ProfileConfig config) {
        java.util.ArrayList<Integer> levels = new java.util.ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            levels.add(i < config.bands.size() ? ((Number) config.bands.get(i)).intValue() : config.balance);
        }
        return new LayoutSpec(config.volume, config.balance, config.attack, config.release, levels);
    }

    /** A border of {@code width} dp in a solid {@code color} (Compose's BorderStroke(width, color)). */
    public static SolidBorder create(float width, long color) {
        return BorderStrokes.oo(width, color);
    }

    /** The node's layout node draws again (Compose's invalidateDraw). */
    public static void notifyChanged(DelegatingBase node) {
        LayoutNodes.invalidateDraw(node);
    }

    /** The sliders icon (Filled.Tune) of the tuning rows (ComposeLambda2 0/5/9). */
    public static ParagraphStyleKey getSliderIcon() {
        return TuneIcons.getTuneIcon();
    }

    /** The icon ComposeLambda2 7 draws at 16 dp: the cut names no other, so the sliders icon too. */
    public static ParagraphStyleKey getSliderThumbIcon() {
        return TuneIcons.getTuneIcon();
    }

    /** A full-width card whose column holds {@code content} (the beginner settings' picker body). */
    public static void provide(ContentSlot content, Composer composer, int changed) {
        AudioAttributesFactory.Card(androidx.compose.foundation.layout.I.oO(EmptyModifier.INSTANCE, 1.0F), null, null, null, null, content,
                composer, changed, 0);
    }

    /**
     * A display option of the ColorOS settings (ScreenContent5): {@link UiHelpers3#LabeledToggleRow}, whose shape it has (title
     * and subtitle beside a switch whose track takes the option's {@code color}; while the option is on, its {@code content} below).
     */
    public static void renderSettingRow(String title, String subtitle, boolean checked, long color, kotlin.jvm.functions.Function1 onCheckedChange,
                                        ContentSlot content, Composer composer, int changed) {
        UiHelpers3.LabeledToggleRow(title, subtitle, checked, color, onCheckedChange, content, composer, changed);
    }

    /**
     * The beginner settings' card of its other rows (EqualizerSettingsLambda 1): a full-width card whose rows ({@code content})
     * show in an animated visibility's scope, as their content takes it.
     */
    public static void section(ContentSlot content, Composer composer, int changed) {
        provide(new ContentSlot(-1307215417, (kotlin.jvm.functions.Function3) (scope, c, flags) ->
                content.invoke(androidx.compose.animation.AnimatedVisibilityScopeImpl.INSTANCE, c, flags), false), composer, changed);
    }

    /** {@link #provide} under the name a settings list item calls it (ToggleSection 1: the card of its rows). */
    public static void render(ContentSlot content, Composer composer, int changed) {
        provide(content, composer, changed);
    }

    /**
     * The main screen's last page (ScaffoldContent page 4; its restart lambda calls it
     * {@code render}, see {@link #render}): while it shows, the back gesture runs {@code onBack} (ActionTask kind 7: the
     * page's back action). The page's content is lost in the cut.
     */
    public static void content(PlaybackController controller, ValueProvider4 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1019374180);
        if ((changed & 3) == 2 && composer.getSkipping() && !composer.changed(onBack)) {
            composer.skipToGroupEnd();
        } else {
            AudioAttributesFactory.backHandler(onBack, null, composer, 0);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                content(controller, onBack, (Composer) next, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** {@link #content} under the name its restart lambda calls it. */
    public static void render(PlaybackController controller, ValueProvider4 onBack, Composer composer, int changed) {
        content(controller, onBack, composer, changed);
    }

    /** A labelled slider (the settings screens' name for {@link UiHelpers#drawDefault}); a null modifier is the default. */
    public static void labeledSlider(float value, int changed, long color, FloatRange range, Composer composer, ValueProvider4 onFinish,
                                     kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 format, ChainedElement modifier,
                                     String label) {
        UiHelpers.drawDefault(label, value, range, onChange, onFinish, format, color, modifier, false, true, false, composer, changed, 0);
    }

    /**
     * The other labelled slider of the same shape (WorkItemInvoker recomposes it): value, changed flags,
     * track colour, range, onFinish, onChange, value format, modifier and label, as {@link #labeledSlider}.
     */
    public static void renderLabel(float value, int changed, long color, FloatRange range, Composer composer, ValueProvider4 onFinish,
                                   kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 format, ChainedElement modifier,
                                   String label) {
        labeledSlider(value, changed, color, range, composer, onFinish, onChange, format, modifier, label);
    }

    /**
     * A labelled toggle row (title, subtitle, checked, accent colour, onCheckedChange, trailing content)
     * under the name ButtonContent3 kind 0 recomposes it: {@link UiHelpers3#LabeledToggleRow}, whose
     * shape it has.
     */
    public static void ButtonContent(String title, String subtitle, boolean checked, long color, kotlin.jvm.functions.Function1 onCheckedChange,
                                     ContentSlot content, Composer composer, int changed) {
        UiHelpers3.LabeledToggleRow(title, subtitle, checked, color, onCheckedChange, content, composer, changed);
    }

    /**
     * A settings row (TextRenderAction restarts it): {@code title} over {@code subtitle} (when there
     * is one) beside a switch at {@code checked} that hands the new value to {@code onCheckedChange};
     * bit 8 of {@code defaults} leaves the row enabled.
     */
    public static void renderText(String title, String subtitle, boolean checked, boolean enabled, kotlin.jvm.functions.Function1 onCheckedChange,
                                  Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1403257701);
        boolean on = (defaults & 8) != 0 || enabled;
        RowMeasurePolicy rowPolicy = BoxFactory.rowMeasurePolicy(Shapes.spacedBy(12), ChatHelper.CENTER_VERTICALLY, composer, 54);
        TripleFunction row = (scope, c, ch) -> {
            Composer inner = (Composer) c;
            TripleFunction texts = (columnScope, c2, ch2) -> {
                Composer textComposer = (Composer) c2;
                ComposeFunctions.Text(title, null, on ? ColorSchemeKt.getOnSurface(textComposer) : ColorSchemeKt.getOnSurfaceDisabled(textComposer),
                        TextUnit.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, textComposer, 0, 0, 131066);
                if (subtitle != null && !subtitle.isEmpty()) {
                    ComposeFunctions.Text(subtitle, null, ThemeColors.onSurfaceVariant(textComposer), TextUnit.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, textComposer, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            };
            AudioAttributesFactory.column(new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), texts, inner);
            AudioAttributesFactory.Switch(checked, onCheckedChange, null, on, null, null, inner, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        AudioAttributesFactory.layout(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), rowPolicy, row, WeightModifier.INSTANCE, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                renderText(title, subtitle, checked, enabled, onCheckedChange, (Composer) next, BandsScreen.spreadBits(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** {@link #renderText} under the name the equalizer settings call it by. */
    public static void textField(String title, String subtitle, boolean checked, boolean enabled, kotlin.jvm.functions.Function1 onCheckedChange,
                                 Composer composer, int changed, int defaults) {
        renderText(title, subtitle, checked, enabled, onCheckedChange, composer, changed, defaults);
    }
}
