package app.ui;

import android.media.AudioAttributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8's merge of several top-level files: Material's surfaces, buttons, cards, chips, icon buttons
 * and switches, the background modifiers of the panels, the playback audio attributes, and a few
 * drawing and audio helpers. The composables follow the compiled Compose shape: a restart group,
 * the {@code $dirty} bits of their parameters, skipping when nothing changed, and a restart block.
 * Object parameters left null (or whose bit is set in {@code defaults}) take their default.
 * Node classes extend it as the merged base class.
 */
public class AudioAttributesFactory {
    /** The icon the volume row keeps once built. */
    public static ParagraphStyleKey cachedIcon;

    public AudioAttributesFactory() {
    }

    // ---- playback attributes ---------------------------------------------------------------

    /** The attributes the haptic tracks (the stream and its support probe) play with: media usage, music content, haptics unmuted. */
    public static AudioAttributes create() {
        return new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setHapticChannelsMuted(false).build(); // its tracks carry CHANNEL_OUT_HAPTIC_A: muted by default
    }

    // ---- composable plumbing ---------------------------------------------------------------

    /** Compose's {@code $dirty}: for each parameter whose state the caller left open, whether it changed. */
    static int dirty(Composer composer, int changed, Object... params) {
        int dirty = changed;
        for (int i = 0; i < params.length; i++) {
            int shift = 3 * i;
            if ((changed & (6 << shift)) == 0) {
                dirty |= composer.changed(params[i]) ? 4 << shift : 2 << shift;
            }
        }
        return dirty;
    }

    /** Whether a group with {@code count} parameters in {@code dirty} may skip: none changed, nothing forced. */
    static boolean skippable(Composer composer, int dirty, int count) {
        int same = 0;
        for (int i = 0; i < count; i++) {
            same |= 2 << (3 * i);
        }
        return (dirty & (same | 1)) == same && composer.getSkipping();
    }

    /** Runs a content slot: with {@code scope} when it takes one, else as {@code (Composer, Int)}. */
    static void runSlot(Object content, Object scope, Composer composer, int changed) {
        Object block = content instanceof ContentSlot ? ((ContentSlot) content).block : content;
        if (block instanceof Function3 && (scope != null || !(block instanceof Function2))) {
            ((Function3) content).invoke(scope, composer, Integer.valueOf(changed));
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, Integer.valueOf(changed));
        }
    }

    /** Emits a layout node with {@code policy} and {@code modifier}, its children from {@code content}. */
    static void layout(ChainedElement modifier, Object policy, Object content, Object scope, Composer composer) {
        startLayout(modifier, policy, composer);
        runSlot(content, scope, composer, 0);
        composer.endNode();
    }

    /** Starts a layout node with {@code policy} and {@code modifier}; the caller composes its children and ends it. */
    static void startLayout(ChainedElement modifier, Object policy, Composer composer) {
        int keyHash = composer.getCompoundKeyHash();
        ChainedElement materialized = ComposeUtil.materialize(composer, modifier);
        Renderable locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeKeys.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, NodeKeys.SET_MEASURE_POLICY, policy);
        ComposeUpdater.set(composer, NodeKeys.SET_LOCALS, locals);
        ComposeUpdater.set(composer, NodeKeys.SET_MODIFIER, materialized);
        ComposeUpdater.set(composer, NodeKeys.SET_KEY_HASH, Integer.valueOf(keyHash));
    }

    /** A box of {@code content} (aligned by {@code alignment}), children given at least its minimum size when {@code propagate}. */
    static void box(ChainedElement modifier, LongOperation alignment, boolean propagate, Object content, Composer composer) {
        layout(modifier, BoxFactory.measurePolicy(alignment, propagate), content, null, composer);
    }

    /** A row of {@code content}, centred both ways, its scope the weight scope. */
    static void centeredRow(ChainedElement modifier, Object content, Composer composer) {
        RowMeasurePolicy policy = BoxFactory.rowMeasurePolicy(Shapes.ALIGN_CENTER, ChatHelper.CENTER_VERTICALLY, composer, 54);
        layout(modifier, policy, content, WeightModifier.INSTANCE, composer);
    }

    /** A column of {@code content} packed at the top, its scope the weight scope. */
    static void column(ChainedElement modifier, Object content, Composer composer) {
        ColumnMeasurePolicy policy = BoxFactory.columnMeasurePolicy(Shapes.SPRING_HIGH, ChatHelper.ALIGN_START, composer, 0);
        layout(modifier, policy, content, WeightModifier.INSTANCE, composer);
    }

    private static ChainedElement orEmpty(Object modifier) {
        return modifier instanceof ChainedElement ? (ChainedElement) modifier : NoOpModifier.INSTANCE;
    }

    private static AppStrings scheme(Composer composer) {
        return (AppStrings) composer.consume(DimensionResolver.LocalColorScheme);
    }

    private static long localContentColor(Composer composer) {
        return ((Color3) composer.consume(IconBuilder.INSTANCE)).value;
    }

    /** {@code modifier} padded by {@code padding}: the app's padding values or any other padding provider. */
    static ChainedElement padded(ChainedElement modifier, Object padding) {
        if (padding instanceof Indication) {
            Indication p = (Indication) padding;
            return androidx.compose.foundation.layout.o.Ooo(modifier, p.start, p.top, p.end, p.bottom);
        }
        if (padding instanceof PaddingProvider) {
            return androidx.compose.foundation.layout.o.ooo(modifier, (PaddingProvider) padding);
        }
        return modifier;
    }

    /** The border element of a border given as a border spec or as a stroke (width and colour). */
    static ChainedElement bordered(ChainedElement modifier, Object border, ShapeSpec shape) {
        if (border instanceof BorderSpec) {
            BorderSpec spec = (BorderSpec) border;
            return modifier.then(new androidx.compose.foundation.BorderModifierNodeElement(spec.width, spec.brush, shape));
        }
        if (border instanceof Brush) {
            Brush stroke = (Brush) border;
            return modifier.then(new androidx.compose.foundation.BorderModifierNodeElement(stroke.width, new SolidBrush(stroke.color), shape));
        }
        return modifier;
    }

    /** The modifier of a surface: shadow, border, colour in the shape, clipped to it, and the click (a clickable one first takes Material's 48 dp minimum interactive size). */
    static ChainedElement surfaceModifier(ChainedElement modifier, ShapeSpec shape, long color, Object border, float shadowElevation,
                                          ValueProvider4 onClick, boolean enabled, Object interaction) {
        ChainedElement m = onClick != null ? modifier.then(androidx.compose.material3.MinimumInteractiveModifier.o) : modifier;
        if (shadowElevation > 0.0f) {
            m = androidx.compose.ui.graphics.o.O(m, 1.0f, shadowElevation, 0.0f, shape, false, 0);
        }
        m = bordered(m, border, shape);
        m = androidx.compose.foundation.o.O(m, color, shape);
        m = androidx.compose.ui.graphics.o.O(m, 1.0f, 0.0f, 0.0f, shape, true, 0);
        if (onClick != null) {
            m = androidx.compose.foundation.o.oo(m, interaction instanceof Interaction ? (Interaction) interaction : null, new Animations.RippleIndication(true, Float.NaN, Color3.UNSPECIFIED), enabled, null, onClick, 0);
        }
        return m;
    }

    /** The surface colour raised by {@code elevation}: the primary colour laid over it, more the higher. */
    static long tonal(long color, float elevation, Composer composer) {
        AppStrings s = scheme(composer);
        if (elevation <= 0.0f || color != s.surface) {
            return color;
        }
        float alpha = ((float) Math.log(elevation + 1.0f) * 4.5f + 2.0f) / 100.0f;
        return ComposeUtils.compositeOver(Color3.withAlpha(alpha, s.surfaceTint), color);
    }

    // ---- surfaces --------------------------------------------------------------------------

    /**
     * Material's surface: {@code content} over {@code color} in {@code shape} (a rectangle by default),
     * with {@code contentColor} as the colour of its text and icons, raised by the elevations, bordered
     * by {@code border}. Clickable when one of {@code interactionOrClick}/{@code clickOrInteraction} is a
     * click handler (callers give the click in either place), the other being its interaction source.
     * Bits of {@code defaults}: 1 modifier, 2 shape, 4 colour, 8 content colour, 16/32 elevations,
     * 64 border, 128/512 interaction and click, 256 enabled.
     */
    public static void Surface(ChainedElement modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                               Object border, Object interactionOrClick, boolean enabled, Object clickOrInteraction, Object content,
                               Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-513881741);
        ChainedElement m = (defaults & 1) != 0 ? NoOpModifier.INSTANCE : orEmpty(modifier);
        ShapeSpec s = (defaults & 2) != 0 || shape == null ? Shapes.RECTANGLE : shape;
        long c = (defaults & 4) != 0 ? scheme(composer).surface : color;
        long cc = (defaults & 8) != 0 ? DimensionResolver.contentColorFor(c, composer) : contentColor;
        float tonalDp = (defaults & 16) != 0 ? 0.0f : tonalElevation;
        float shadowDp = (defaults & 32) != 0 ? 0.0f : shadowElevation;
        Object b = (defaults & 64) != 0 ? null : border;
        boolean en = (defaults & 256) != 0 || enabled;
        Object first = (defaults & 128) != 0 ? null : interactionOrClick;
        Object second = (defaults & 512) != 0 ? null : clickOrInteraction;
        ValueProvider4 onClick = second instanceof ValueProvider4 ? (ValueProvider4) second : first instanceof ValueProvider4 ? (ValueProvider4) first : null;
        Object interaction = first instanceof Interaction ? first : second instanceof Interaction ? second : null;
        int dirty = dirty(composer, changed, m, s, c, cc, tonalDp, shadowDp, b, interaction, en, onClick);
        int dirty1 = dirty(composer, changed1, content);
        if (skippable(composer, dirty, 10) && skippable(composer, dirty1, 1)) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement surface = surfaceModifier(m, s, tonal(c, tonalDp, composer), b, shadowDp, onClick, en, interaction);
            composer.startProvider(IconBuilder.INSTANCE.provides(new Color3(cc)));
            box(surface, ChatHelper.TOP_START, true, content, composer);
            composer.endProvider();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionOrClick, enabled,
                        clickOrInteraction, content, (Composer) next, BandsScreen.spreadBits(changed | 1), BandsScreen.spreadBits(changed1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static void surface(ChainedElement modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                               Object border, Object interactionOrClick, boolean enabled, Object clickOrInteraction, Object content,
                               Composer composer, int changed, int changed1, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionOrClick, enabled, clickOrInteraction, content, composer, changed, changed1, defaults);
    }

    public static void _O(ChainedElement modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                          Object border, Object interactionOrClick, boolean enabled, Object clickOrInteraction, Object content,
                          Composer composer, int changed, int changed1, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionOrClick, enabled, clickOrInteraction, content, composer, changed, changed1, defaults);
    }

    public static void build(ChainedElement modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                             Object border, Object interactionOrClick, boolean enabled, Object clickOrInteraction, Object content,
                             Composer composer, int changed, int changed1, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionOrClick, enabled, clickOrInteraction, content, composer, changed, changed1, defaults);
    }

    public static void optionSurface(ChainedElement modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                                     Object border, Object interactionOrClick, boolean enabled, Object clickOrInteraction, Object content,
                                     Composer composer, int changed, int changed1, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionOrClick, enabled, clickOrInteraction, content, composer, changed, changed1, defaults);
    }

    public static void Card(ChainedElement modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                            Object border, Object interactionOrClick, boolean enabled, Object clickOrInteraction, Object content,
                            Composer composer, int changed, int changed1, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionOrClick, enabled, clickOrInteraction, content, composer, changed, changed1, defaults);
    }

    public static void Box(ChainedElement modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                           Object border, Object interactionOrClick, boolean enabled, Object clickOrInteraction, Object content,
                           Composer composer, int changed, int changed1, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionOrClick, enabled, clickOrInteraction, content, composer, changed, changed1, defaults);
    }

    // ---- cards -----------------------------------------------------------------------------

    /**
     * Material's card: a surface in {@code shape} (12dp corners by default) of the card colours
     * ({@code colors}: container, content, disabled container, disabled content), raised by
     * {@code elevation} (a {@link Dp}) and bordered by {@code border}, its {@code content} a column.
     */
    public static void Card(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
                            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1179472717);
        ChainedElement m = orEmpty(modifier);
        ShapeSpec s = shape instanceof ShapeSpec ? (ShapeSpec) shape : Shapes.rounded(12);
        LongQuad cardColors = colors instanceof LongQuad ? (LongQuad) colors : cardColors(composer);
        float shadow = elevation instanceof Dp ? ((Dp) elevation).value : 0.0f;
        int dirty = dirty(composer, changed, m, s, cardColors, shadow, border, content);
        if (skippable(composer, dirty, 6)) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement surface = surfaceModifier(m, s, cardColors.first, border, shadow, null, true, null);
            composer.startProvider(IconBuilder.INSTANCE.provides(new Color3(cardColors.second)));
            layout(surface, BoxFactory.columnMeasurePolicy(Shapes.SPRING_HIGH, ChatHelper.ALIGN_START, composer, 0), content, WeightModifier.INSTANCE, composer);
            composer.endProvider();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                Card(modifier, shape, colors, elevation, border, content, (Composer) next, BandsScreen.spreadBits(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static void IlI(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
                           Composer composer, int changed, int defaults) {
        Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void Box(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
                           Composer composer, int changed, int defaults) {
        Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** The theme's card colours: the highest surface container and its content colour. */
    static LongQuad cardColors(Composer composer) {
        AppStrings s = scheme(composer);
        return new LongQuad(s.surfaceContainerHighest, DimensionResolver.contentColorFor(s.surfaceContainerHighest, composer),
                Color3.withAlpha(0.38f, s.surfaceVariant), Color3.withAlpha(0.38f, s.onSurface));
    }

    // ---- buttons ---------------------------------------------------------------------------

    private static final int FILLED = 0, OUTLINED = 1, CARD = 2, TEXT = 3;

    /**
     * The buttons and clickable cards: a clickable surface in {@code shape} of {@code colors}
     * (container, content, disabled container, disabled content), its {@code content} a row centred
     * both ways inside {@code contentPadding} (a button) or a column (a card). {@code kind} gives the
     * defaults: the filled, outlined and text buttons' colours and the pill shape, or the card's.
     */
    static void button(int kind, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                       Object contentPadding, Object interaction, Object border, Object content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2106428362 + kind);
        ChainedElement m = orEmpty(modifier);
        boolean en = (defaults & 4) != 0 || enabled;
        ShapeSpec s = shape instanceof ShapeSpec ? (ShapeSpec) shape : kind == CARD ? Shapes.rounded(12) : Shapes.CIRCLE;
        LongQuad c = colors instanceof LongQuad ? (LongQuad) colors : defaultColors(kind, composer);
        Object padding = contentPadding != null ? contentPadding : kind == CARD ? null : Buttons.contentPadding;
        Object b = border != null ? border : kind == OUTLINED ? new Brush(1.0f, en ? scheme(composer).outline : Color3.withAlpha(0.12f, scheme(composer).onSurface)) : null;
        float shadow = elevation instanceof Dp ? ((Dp) elevation).value : 0.0f;
        int dirty = dirty(composer, changed, onClick, m, en, s, c, shadow, padding, interaction, content);
        if (skippable(composer, dirty, 9)) {
            composer.skipToGroupEnd();
        } else {
            long container = en ? c.first : c.third;
            long contentColor = en ? c.second : c.fourth;
            // a button is a button to accessibility (Material's Button: modifier.semantics { role = Role.Button }); a card has no role
            ChainedElement surface = surfaceModifier(kind == CARD ? m : buttonRole(m), s, container, b, shadow, onClick instanceof ValueProvider4 ? (ValueProvider4) onClick : null, en, interaction);
            // a button's text takes the theme's labelLarge (Material's ProvideContentColorTextStyle); a card's keeps the current style
            Typography type = kind == CARD ? null : AudioBridge.typography(composer);
            TextStyle style = ((TextStyle) composer.consume(ComposeFunctions.LocalStyle)).merge(type != null ? type.labelLarge : null);
            composer.startProviders(new ProvidedValue[]{IconBuilder.INSTANCE.provides(new Color3(contentColor)), ComposeFunctions.LocalStyle.provides(style)});
            if (kind == CARD) {
                column(surface, content, composer);
            } else {
                ChainedElement inner = padded(androidx.compose.foundation.layout.I.o(NoOpModifier.INSTANCE, 58.0f, 40.0f), padding);
                box(surface, ChatHelper.TOP_START, true, (Function2) (c2, f) -> {
                    centeredRow(inner, content, (Composer) c2);
                    return Unit.INSTANCE;
                }, composer);
            }
            composer.endProviders();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                button(kind, onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, border, content, (Composer) next,
                        BandsScreen.spreadBits(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** {@code modifier.semantics { role = Role.Button }}. */
    private static ChainedElement buttonRole(ChainedElement modifier) {
        return Semantics.semantics(modifier, false, (Function1) receiver -> {
            SemanticsProperties.Role.setValue((PromptSink) receiver, ItemRole.of(ItemRole.BUTTON));
            return Unit.INSTANCE;
        });
    }

    private static LongQuad defaultColors(int kind, Composer composer) {
        AppStrings s = scheme(composer);
        switch (kind) {
            case CARD:
                return cardColors(composer);
            case OUTLINED:
            case TEXT:
                return new LongQuad(Color3.TRANSPARENT, s.primary, Color3.TRANSPARENT, Color3.withAlpha(0.38f, s.onSurface));
            default:
                return Buttons.buttonColors(0L, 0L, 0L, 0L, composer, 15);
        }
    }

    /** Material's filled button (onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, content). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(FILLED, onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, null, content, composer, changed, defaults);
    }

    /** Material's text button (onClick, modifier, enabled, shape, colors, contentPadding, interaction, content). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                              Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(TEXT, onClick, modifier, enabled, shape, colors, null, contentPadding, interaction, null, content, composer, changed, defaults);
    }

    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(FILLED, onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, null, content, composer, changed, defaults);
    }

    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                    Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(FILLED, onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, null, content, composer, changed, defaults);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                      Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(OUTLINED, onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, null, content, composer, changed, defaults);
    }

    public static void surface(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                               Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(FILLED, onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, null, content, composer, changed, defaults);
    }

    public static void create(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(FILLED, onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, null, content, composer, changed, defaults);
    }

    /** The text button (onClick, modifier, enabled, shape, colors, contentPadding, interaction, content) under the name the beginner settings' switch calls it by. */
    public static void create(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                              Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(TEXT, onClick, modifier, enabled, shape, colors, null, contentPadding, interaction, null, content, composer, changed, defaults);
    }

    public static void toggleRow(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                 Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(FILLED, onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, null, content, composer, changed, defaults);
    }

    public static void sectionRow(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                  Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(FILLED, onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, null, content, composer, changed, defaults);
    }

    public static void clickable(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                 Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(FILLED, onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, null, content, composer, changed, defaults);
    }

    /** Material's clickable card (onClick, modifier, enabled, shape, colors, elevation, border, interaction, content). */
    public static void card(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                            Object border, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(CARD, onClick, modifier, enabled, shape, colors, elevation, null, interaction, border, content, composer, changed, defaults);
    }

    /** The clickable card without a border (onClick, modifier, enabled, shape, colors, elevation, interaction, content). */
    public static void provideCard(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                   Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(CARD, onClick, modifier, enabled, shape, colors, elevation, null, interaction, null, content, composer, changed, defaults);
    }

    // ---- icon buttons ----------------------------------------------------------------------

    /**
     * Material's icon button: a 40dp circle centred in its 48dp minimum interactive size, clickable while {@code enabled}, its {@code content}
     * centred in the colours of {@code colors} (container, content, disabled container, disabled
     * content; the current content colour by default).
     */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object content,
                                  Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1142896114);
        ChainedElement m = orEmpty(modifier);
        boolean en = (defaults & 4) != 0 || enabled;
        int dirty = dirty(composer, changed, onClick, m, en, colors, interaction, content);
        if (skippable(composer, dirty, 6)) {
            composer.skipToGroupEnd();
        } else {
            long current = localContentColor(composer);
            LongQuad c = colors instanceof LongQuad ? (LongQuad) colors
                    : new LongQuad(Color3.TRANSPARENT, current, Color3.TRANSPARENT, Color3.withAlpha(0.38f, current));
            ChainedElement sized = androidx.compose.foundation.layout.I.ooo(m.then(androidx.compose.material3.MinimumInteractiveModifier.o), 40.0f);
            ChainedElement target = surfaceModifier(buttonRole(sized), Shapes.CIRCLE, en ? c.first : c.third, null, 0.0f,
                    onClick instanceof ValueProvider4 ? (ValueProvider4) onClick : null, en, interaction);
            composer.startProvider(IconBuilder.INSTANCE.provides(new Color3(en ? c.second : c.fourth)));
            box(target, ChatHelper.CENTER, false, content, composer);
            composer.endProvider();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                iconButton(onClick, modifier, enabled, colors, interaction, content, (Composer) next, BandsScreen.spreadBits(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static void Surface(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object content,
                               Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interaction, content, composer, changed, defaults);
    }

    public static void Button(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object content,
                              Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interaction, content, composer, changed, defaults);
    }

    // ---- switches --------------------------------------------------------------------------

    /**
     * Material's switch: a 52x32dp pill track with a round thumb, 16dp at the start when unchecked,
     * 24dp at the end when checked (it slides and grows between the two over 100ms), 28dp while pressed, in the colours of {@code colors} (the theme's by default).
     * Clicking it hands {@code onCheckedChange} the opposite state (accessibility sees it as checkable,
     * checked or not); without a handler it only shows.
     */
    public static void Switch(boolean checked, Function1 onCheckedChange, Object modifier, boolean enabled, Object colors, Object interaction,
                              Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1580463220);
        ChainedElement m = orEmpty(modifier);
        boolean en = (defaults & 8) != 0 || enabled;
        SwitchColors c = colors instanceof SwitchColors ? (SwitchColors) colors : SwitchColors.of(0L, 0L, composer);
        int dirty = dirty(composer, changed, checked, onCheckedChange, m, en, c, interaction);
        if (skippable(composer, dirty, 6)) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement toggle = m; // as Material's: the caller's modifier and the toggle outside, the 52x32dp track centred in them
            Object own = composer.rememberedValue();
            if (own == SharedHolder.sharedInstance) {
                own = new Interaction();
                composer.updateRememberedValue(own);
            }
            Interaction source = interaction instanceof Interaction ? (Interaction) interaction : (Interaction) own;
            boolean pressed = (Boolean) ComposeHelpers2.rememberLaunchedEffect(source, composer, 0).getValue();
            if (onCheckedChange != null) {
                toggle = androidx.compose.foundation.o.oo(toggle, source, null, en, ItemRole.of(ItemRole.SWITCH),
                        () -> {
                            onCheckedChange.invoke(Boolean.valueOf(!checked));
                            return Unit.INSTANCE;
                        }, 0);
                toggle = Semantics.semantics(toggle, false, (Function1) receiver -> {
                    SemanticsProperties.ToggleableState.setValue((PromptSink) receiver, checked ? ToggleState.On : ToggleState.Off);
                    return Unit.INSTANCE;
                });
            }
            ChainedElement track = bordered(androidx.compose.foundation.layout.I.ooO(NoOpModifier.INSTANCE, 52.0f, 32.0f), new Brush(2.0f, c.borderColor(en, checked)), Shapes.CIRCLE);
            track = androidx.compose.foundation.o.O(track, c.trackColor(en, checked), Shapes.CIRCLE);
            TweenSpec spec = BandBuilder.tween(pressed ? 0 : 100, 0, null, 6); // as Material's ThumbNode: a press snaps, the rest animates from where the thumb is
            float thumb = ((Float) AnimateFloatKt.animateFloat(pressed ? 28.0f : checked ? 24.0f : 16.0f, spec, null, composer, 0, 8).getValue()).floatValue(); // pressed: 28dp, 2dp in from the track's end
            float offset = ((Float) AnimateFloatKt.animateFloat(pressed ? (checked ? 22.0f : 2.0f) : checked ? 24.0f : 8.0f, spec, null, composer, 0, 8).getValue()).floatValue();
            ChainedElement thumbModifier = androidx.compose.foundation.o.O(
                    androidx.compose.foundation.layout.I.ooo(androidx.compose.foundation.layout.o.II(NoOpModifier.INSTANCE, offset, 0.0f, 0), thumb),
                    c.thumbColor(en, checked), Shapes.CIRCLE);
            ChainedElement trackModifier = track;
            box(toggle, ChatHelper.CENTER, false, (Function2) (c1, f1) -> {
                box(trackModifier, ChatHelper.CENTER_START, false, (Function2) (c2, f) -> {
                    BoxFactory.box(thumbModifier, (Composer) c2, 0);
                    return Unit.INSTANCE;
                }, (Composer) c1);
                return Unit.INSTANCE;
            }, composer);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                Switch(checked, onCheckedChange, modifier, enabled, colors, interaction, (Composer) next, BandsScreen.spreadBits(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static void Toggle(boolean checked, Function1 onCheckedChange, Object modifier, boolean enabled, Object colors, Object interaction,
                              Composer composer, int changed, int defaults) {
        Switch(checked, onCheckedChange, modifier, enabled, colors, interaction, composer, changed, defaults);
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, Object modifier, boolean enabled, Object colors, Object interaction,
                              Composer composer, int changed, int defaults) {
        Switch(checked, onCheckedChange, modifier, enabled, colors, interaction, composer, changed, defaults);
    }

    /**
     * A settings row: {@code label} at the start (in the primary colour while {@code highlighted}) and
     * a switch showing {@code checked} at the end; tapping the row runs {@code onToggle}. {@code active}
     * (the top bar's engine switch: on and the engine running; bit 32 of {@code defaults}: not) marks the
     * label as {@code highlighted} does; it never turns the row off (the switch must be able to go on).
     */
    public static void ToggleRow(boolean checked, String label, ValueProvider4 onToggle, Object modifier, boolean highlighted, boolean active,
                                 Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1721940519);
        ChainedElement m = (defaults & 8) != 0 ? NoOpModifier.INSTANCE : orEmpty(modifier);
        boolean on = (defaults & 32) == 0 && active;
        boolean en = true;
        int dirty = dirty(composer, changed, checked, label, onToggle, m, highlighted, on);
        if (skippable(composer, dirty, 6)) {
            composer.skipToGroupEnd();
        } else {
            // as Compose's toggleable row (the switch in it takes no input): a switch to accessibility, with its state
            ChainedElement row = androidx.compose.foundation.layout.o.oOo(Semantics.semantics(androidx.compose.foundation.o.oO(androidx.compose.foundation.layout.I.oO(m, 1.0f),
                    en, null, ItemRole.of(ItemRole.SWITCH), onToggle, 2), false, (Function1) receiver -> {
                SemanticsProperties.ToggleableState.setValue((PromptSink) receiver, checked ? ToggleState.On : ToggleState.Off);
                return Unit.INSTANCE;
            }), 4.0f, 8.0f);
            RowMeasurePolicy policy = BoxFactory.rowMeasurePolicy(Shapes.SPRING_HIGH, ChatHelper.CENTER_VERTICALLY, composer, 54);
            long labelColor = highlighted || on ? scheme(composer).primary : scheme(composer).onSurface;
            layout(row, policy, (Function2) (c2, f) -> {
                Composer inner = (Composer) c2;
                ComposeFunctions.Text(label, WeightModifier.INSTANCE.weight(1.0f), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        inner, 0, 0, 131064);
                Switch(checked, null, null, en, null, null, inner, 0, 124);
                return Unit.INSTANCE;
            }, null, composer);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                ToggleRow(checked, label, onToggle, modifier, highlighted, active, (Composer) next, BandsScreen.spreadBits(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static void toggleRow(boolean checked, String label, ValueProvider4 onToggle, Object modifier, boolean highlighted, boolean active,
                                 Composer composer, int changed, int defaults) {
        ToggleRow(checked, label, onToggle, modifier, highlighted, active, composer, changed, defaults);
    }

    // ---- chips -----------------------------------------------------------------------------

    /**
     * Material's filter chip: a clickable surface in {@code shape} (8dp corners by default) whose
     * container and label colours follow {@code selected} ({@code colors}), outlined while not
     * selected, holding {@code label} in a padded row.
     */
    public static void chip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object shape, Object colors,
                            Object border, Object interaction, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1800339612);
        ChainedElement m = orEmpty(modifier);
        boolean en = (defaults & 16) != 0 || enabled;
        ShapeSpec s = shape instanceof ShapeSpec ? (ShapeSpec) shape : Shapes.rounded(8);
        int dirty = dirty(composer, changed, selected, onClick, label, m, en, s, colors, border, interaction);
        if (skippable(composer, dirty, 9)) {
            composer.skipToGroupEnd();
        } else {
            AppStrings scheme = scheme(composer);
            ChipColorSet c = colors instanceof ChipColorSet ? (ChipColorSet) colors
                    : new ChipColorSet(Color3.TRANSPARENT, scheme.secondaryContainer, Color3.TRANSPARENT, Color3.withAlpha(0.12f, scheme.onSurface),
                    scheme.onSurfaceVariant, scheme.onSecondaryContainer);
            Object outline = border != null ? border : selected ? null : new Brush(1.0f, scheme.outline);
            ChainedElement surface = surfaceModifier(androidx.compose.foundation.layout.I.OO(m, 32.0f), s, c.containerColor(en, selected), outline, 0.0f,
                    onClick instanceof ValueProvider4 ? (ValueProvider4) onClick : null, en, interaction);
            composer.startProvider(IconBuilder.INSTANCE.provides(new Color3(c.labelColor(en, selected))));
            centeredRow(androidx.compose.foundation.layout.o.oOo(surface, 12.0f, 0.0f), label, composer);
            composer.endProvider();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                chip(selected, onClick, label, modifier, enabled, shape, colors, border, interaction, (Composer) next, BandsScreen.spreadBits(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static void build(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object shape, Object colors,
                             Object border, Object interaction, Composer composer, int changed, int defaults) {
        chip(selected, onClick, label, modifier, enabled, shape, colors, border, interaction, composer, changed, defaults);
    }

    // ---- the names restart blocks call these by --------------------------------------------

    public static void renderSurface(ChainedElement modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                                     Object border, Object interactionOrClick, boolean enabled, Object clickOrInteraction, Object content,
                                     Composer composer, int changed, int changed1, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionOrClick, enabled, clickOrInteraction, content, composer, changed, changed1, defaults);
    }

    /** The text button (onClick, modifier, enabled, shape, colors, contentPadding, interaction, content). */
    public static void render(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                              Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(TEXT, onClick, modifier, enabled, shape, colors, null, contentPadding, interaction, null, content, composer, changed, defaults);
    }

    public static void surface(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                               Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(TEXT, onClick, modifier, enabled, shape, colors, null, contentPadding, interaction, null, content, composer, changed, defaults);
    }

    /** The clickable card (onClick, modifier, enabled, shape, colors, elevation, interaction, content). */
    public static void renderLabeled(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                     Object elevation, Object interaction, Object content, Composer composer, int changed, int defaults) {
        button(CARD, onClick, modifier, enabled, shape, colors, elevation, null, interaction, null, content, composer, changed, defaults);
    }

    /** The icon button (onClick, modifier, enabled, colors, interaction, content). */
    public static void render(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object content,
                              Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interaction, content, composer, changed, defaults);
    }

    /** The card (modifier, shape, colors, elevation, border, content). */
    public static void render(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
                              Composer composer, int changed, int defaults) {
        Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** The switch (checked, onCheckedChange, modifier, enabled, colors, interaction). */
    public static void applyModifier(boolean checked, Function1 onCheckedChange, Object modifier, boolean enabled, Object colors, Object interaction,
                                     Composer composer, int changed, int defaults) {
        Switch(checked, onCheckedChange, modifier, enabled, colors, interaction, composer, changed, defaults);
    }

    // ---- the lazy grid ---------------------------------------------------------------------

    /**
     * Compose's LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement,
     * flingBehavior, userScrollEnabled, overscrollEffect, content): the items {@code content} declares on an
     * {@link ObservableHolder} in rows of {@code columns}, laid out by a {@link LazyListMeasurePolicy} in a lazy layout
     * clipped to its bounds, which a vertical drag scrolls and flings while {@code userScrollEnabled}; only the rows in
     * view are composed. A null state is a remembered one; the fling is the platform's.
     */
    public static void render(GridColumns columns, ChainedElement modifier, BoundsOwner state, PaddingProvider contentPadding,
            CombinedSource verticalArrangement, CombinedSource horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed) {
        composer.startRestartGroup(1485410512);
        BoundsOwner gridState = state != null ? state : Defaults13.obtainVector(0, 1, composer);
        ObservableHolder intervals = (ObservableHolder) new ValueProvider2(StateFactory.rememberUpdated(content, composer), 2).invoke();
        ListItemsBinding items = new ListItemsBinding(intervals, new LazyListMeasurePolicy.NearestKeys(intervals, gridState));
        ChainedElement scrolled = ClipModifiers.clip(modifier != null ? modifier : NoOpModifier.INSTANCE, Shapes.RECTANGLE)
                .then(androidx.compose.foundation.gestures.o.O(gridState, Orientation.Vertical, userScrollEnabled, false, null));
        AudioBridge.render(() -> items, scrolled, null, new LazyListMeasurePolicy(gridState, true, contentPadding, verticalArrangement,
                horizontalArrangement, null, null, columns), composer, 0);
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2) (c, ignored) -> {
                render(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled,
                        overscrollEffect, content, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    // ---- language options ------------------------------------------------------------------

    /**
     * One language of the language picker: a radio mark (filled while {@code selected}), the
     * language's {@code title} and, below it, its {@code subtitle}; tapping the row runs
     * {@code onClick} while {@code enabled}. {@code language} is the option the row stands for.
     */
    public static void renderLanguageLabel(Object language, boolean selected, String title, int index, boolean enabled, String subtitle,
                                           ValueProvider4 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1478213460);
        int dirty = dirty(composer, changed, language, selected, title, index, enabled, subtitle, onClick);
        if (skippable(composer, dirty, 7)) {
            composer.skipToGroupEnd();
        } else {
            AppStrings s = scheme(composer);
            ChainedElement row = androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f);
            if (onClick != null) {
                row = androidx.compose.foundation.o.oO(row, enabled, null, null, onClick, 6);
            }
            row = androidx.compose.foundation.layout.o.oOo(row, 16.0f, 12.0f);
            long accent = enabled ? s.primary : Color3.withAlpha(0.38f, s.onSurface);
            ChainedElement ring = bordered(androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 20.0f), new Brush(2.0f, selected ? accent : s.outline), Shapes.CIRCLE);
            ChainedElement dot = androidx.compose.foundation.o.O(androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 10.0f), accent, Shapes.CIRCLE);
            RowMeasurePolicy policy = BoxFactory.rowMeasurePolicy(Shapes.SPRING_HIGH, ChatHelper.CENTER_VERTICALLY, composer, 54);
            layout(row, policy, (Function2) (c2, f) -> {
                Composer inner = (Composer) c2;
                box(ring, ChatHelper.CENTER, false, (Function2) (c3, f3) -> {
                    if (selected) {
                        BoxFactory.box(dot, (Composer) c3, 0);
                    }
                    return Unit.INSTANCE;
                }, inner);
                BandSetFactory.spacer(inner, androidx.compose.foundation.layout.I.Ooo(NoOpModifier.INSTANCE, 16.0f));
                column(WeightModifier.INSTANCE.weight(1.0f), (Function2) (c3, f3) -> {
                    ComposeFunctions.Text(title, null, enabled ? s.onSurface : Color3.withAlpha(0.38f, s.onSurface), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (Composer) c3, 0, 0, 131066);
                    if (subtitle != null && !subtitle.isEmpty()) {
                        ComposeFunctions.Text(subtitle, null, s.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                (Composer) c3, 0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }, inner);
                return Unit.INSTANCE;
            }, null, composer);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopedInvoker2((LanguageCode) language, selected, title, index, enabled, subtitle, onClick, changed));
        }
    }

    /** A language of the picker shown without a click of its own (the list around it handles the choice). */
    public static void optionRow(Object language, String title, int index, boolean selected, String subtitle, Composer composer, int changed) {
        renderLanguageLabel(language, selected, title, index, true, subtitle, null, composer, changed);
    }

    private static ParagraphStyleKey forwardIcon;

    /** The button that opens a panel: an icon button with the forward arrow, running {@code onClick}. */
    public static void renderPanel(ValueProvider4 onClick, ChainedElement modifier, Composer composer, int changed) {
        if (forwardIcon == null) {
            forwardIcon = Icons.build("Filled.ArrowForward", Icons.ARROW_FORWARD, true);
        }
        ParagraphStyleKey icon = forwardIcon;
        iconButton(onClick, modifier, true, null, null, (Function2) (c2, f) -> {
            ComposeUtils.VectorIcon(icon, null, null, 0L, (Composer) c2, 0, 12);
            return Unit.INSTANCE;
        }, composer, changed, 0);
    }

    // ---- background modifiers --------------------------------------------------------------

    /**
     * {@code modifier} over {@code color} in {@code shape} (a rectangle when null), clipped to the
     * shape as well when {@code clip} (bit 4 of {@code defaults}: not clipped).
     */
    public static ChainedElement background(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        ShapeSpec s = shape instanceof ShapeSpec ? (ShapeSpec) shape : Shapes.RECTANGLE;
        ChainedElement m = androidx.compose.foundation.o.O(orEmpty(modifier), color, s);
        return (defaults & 4) == 0 && clip ? androidx.compose.ui.graphics.o.O(m, 1.0f, 0.0f, 0.0f, s, true, 0) : m;
    }

    public static ChainedElement backgroundModifier(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return background(modifier, color, shape, clip, composer, changed, defaults);
    }

    public static ChainedElement surface(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return background(modifier, color, shape, clip, composer, changed, defaults);
    }

    public static ChainedElement create(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return background(modifier, color, shape, clip, composer, changed, defaults);
    }

    public static ChainedElement tintedBackground(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return background(modifier, color, shape, clip, composer, changed, defaults);
    }

    /** {@code modifier} outlined by a 1dp line of {@code color} along {@code shape}. */
    public static ChainedElement border(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        ShapeSpec s = shape instanceof ShapeSpec ? (ShapeSpec) shape : Shapes.RECTANGLE;
        return bordered(orEmpty(modifier), new Brush(1.0f, color), s);
    }

    // ---- colours ---------------------------------------------------------------------------

    /** The current content colour (what text and icons take when none is given). */
    public static long contentColor(Composer composer) {
        return localContentColor(composer);
    }

    public static long getContentColor(Composer composer) {
        return localContentColor(composer);
    }

    public static long defaultTint(Composer composer) {
        return localContentColor(composer);
    }

    /** The content colour that goes with {@code background}. */
    public static long contentColor(long background, Composer composer) {
        return DimensionResolver.contentColorFor(background, composer);
    }

    /** The colour of an active (selected) control: the theme's primary colour. */
    public static long getActiveColor(Composer composer) {
        return scheme(composer).primary;
    }

    /** The raised surface a row sits on: the theme's high surface container. */
    public static long rowScope(Composer composer) {
        return scheme(composer).surfaceContainerHigh;
    }

    /** The background of a raised badge: the surface colour one elevation level up. */
    public static long getElevation(Composer composer) {
        return tonal(scheme(composer).surface, 3.0f, composer);
    }

    /**
     * {@code content} with {@code color} as its content colour and the current text style merged
     * with {@code style} (Material's {@code ProvideContentColorTextStyle}).
     */
    public static void renderBorder(long color, TextStyle style, TwoArgFunction content, Composer composer, int changed) {
        composer.startRestartGroup(1923450223);
        int dirty = dirty(composer, changed, color, style, content);
        if (skippable(composer, dirty, 3)) {
            composer.skipToGroupEnd();
        } else {
            TextStyle merged = ((TextStyle) composer.consume(ComposeFunctions.LocalStyle)).merge(style);
            composer.startProviders(new ProvidedValue[]{IconBuilder.INSTANCE.provides(new Color3(color)), ComposeFunctions.LocalStyle.provides(merged)});
            content.invoke(composer, Integer.valueOf((dirty >> 6) & 14));
            composer.endProviders();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                renderBorder(color, style, content, (Composer) next, BandsScreen.spreadBits(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static void renderBorder(Object color, Object style, Object content, Composer composer, int changed) {
        renderBorder(((Number) color).longValue(), (TextStyle) style, (TwoArgFunction) content, composer, changed);
    }

    // ---- back handling ---------------------------------------------------------------------

    /** The back registration a back handler remembers: added to the back stack when remembered, removed when forgotten. */
    static final class BackRegistration extends Entry implements ScopeObserver {
        final Backstack backstack;
        ValueProvider4 onBack;

        BackRegistration(Backstack backstack, ValueProvider4 onBack, boolean enabled) {
            super(enabled);
            this.backstack = backstack;
            this.onBack = onBack;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onStart() {
            if (backstack != null) {
                backstack.addCallback(this);
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public void dispose() {
            remove();
        }
    }

    /**
     * While in the composition (and {@code enabled}, true when null), the back gesture runs the
     * latest {@code onBack} instead of leaving the screen (activity's {@code BackHandler}).
     */
    public static void backHandler(ValueProvider4 onBack, Object enabled, Composer composer, int changed) {
        composer.startRestartGroup(-361453782);
        boolean on = !Boolean.FALSE.equals(enabled);
        Object remembered = composer.rememberedValue();
        if (remembered == SharedHolder.sharedInstance) {
            Object context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
            Backstack backstack = context instanceof DataSourceHolder ? ((DataSourceHolder) context).getDataSource() : null;
            remembered = new BackRegistration(backstack, onBack, on);
            composer.updateRememberedValue(remembered);
        }
        BackRegistration registration = (BackRegistration) remembered;
        registration.onBack = onBack;
        if (registration.enabled != on) {
            registration.setEnabled(on);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                backHandler(onBack, enabled, (Composer) next, BandsScreen.spreadBits(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // ---- icons -----------------------------------------------------------------------------

    private static ParagraphStyleKey lockIcon;
    private static ParagraphStyleKey checkIcon;
    private static ParagraphStyleKey imageIcon;
    private static HostState attachmentIcon;
    private static HostState infoIcon;

    /** An icon as the screens hold it ({@link HostState}) with the art of {@code icon}. */
    static HostState hostIcon(ParagraphStyleKey icon) {
        return new HostState(icon.fontFamily, icon.fontSize, icon.lineHeight, icon.spacing, icon.scale, icon.direction, icon.ownerId, icon.maxLines, icon.softWrap);
    }

    /** The closed lock of a locked setting. */
    public static ParagraphStyleKey lockedIcon() {
        if (lockIcon == null) {
            lockIcon = Icons.build("Filled.Lock", "M6,10H18V21H6Z M8,10V6H16V10H14V7H10V10Z", false);
        }
        return lockIcon;
    }

    /** The check of a confirmed option. */
    public static ParagraphStyleKey createIcon() {
        if (checkIcon == null) {
            checkIcon = Icons.build("Filled.Check", Icons.CHECK, false);
        }
        return checkIcon;
    }

    /** The placeholder shown where an image has not loaded. */
    public static ParagraphStyleKey defaultHostState() {
        if (imageIcon == null) {
            imageIcon = Icons.build("Filled.Image", "M3,5H21V19H3Z", false);
        }
        return imageIcon;
    }

    /** The attachment of a chat message. */
    public static HostState defaultAttributes() {
        if (attachmentIcon == null) {
            attachmentIcon = hostIcon(Icons.build("Filled.AttachFile", Icons.ATTACH_FILE, false));
        }
        return attachmentIcon;
    }

    /** The info mark of a badge. */
    public static HostState getHostState() {
        if (infoIcon == null) {
            infoIcon = hostIcon(Icons.defaultIcon());
        }
        return infoIcon;
    }

    // ---- drawing ---------------------------------------------------------------------------

    /** The rectangle from {@code offset} spanning {@code size} (both packed floats). */
    public static AudioSessionMetrics pack(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new AudioSessionMetrics(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    private static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Draws {@code outline} (a rectangle, a rounded rectangle or a path) with {@code brush} in {@code style}. */
    static void drawOutline(PaintScope scope, ComposeSupport outline, ShaderHolder brush, float alpha, LayoutNodeBase style) {
        if (outline instanceof KeyWrapper) {
            AudioSessionMetrics r = ((KeyWrapper) outline).value;
            scope.drawPathRaw(brush, packFloats(r.left, r.top), packFloats(r.right - r.left, r.bottom - r.top), 0L, alpha, style);
        } else if (outline instanceof BoundsWrapper) {
            RoundRect r = ((BoundsWrapper) outline).bounds;
            scope.drawPathRaw(brush, packFloats(r.left, r.top), packFloats(r.getWidth(), r.getHeight()), r.radii, alpha, style);
        } else if (outline instanceof PageSourceAdapter) {
            scope.drawPainter(((PageSourceAdapter) outline).source, brush, alpha, style, 3);
        }
    }

    /** Fills {@code outline} with {@code color}. */
    public static void drawInto(PaintScope scope, ComposeSupport outline, long color) {
        drawOutline(scope, outline, new SolidBrush(color), 1.0f, EmptyComposition.INSTANCE);
    }

    /** One layer of a pulse: {@code outline} filled with {@code color}. */
    public static void drawPulse(PaintScope scope, ComposeSupport outline, long color) {
        drawOutline(scope, outline, new SolidBrush(color), 1.0f, EmptyComposition.INSTANCE);
    }

    /**
     * Draws {@code outline} with {@code brush} at {@code alpha} in {@code style} (Compose's
     * {@code drawOutline}); bit 4 of {@code defaults} takes alpha 1, bit 8 the fill.
     */
    public static void drawBorder(PaintScope scope, ComposeSupport outline, ShaderHolder brush, float alpha, LayoutNodeBase style, int defaults) {
        drawOutline(scope, outline, brush, (defaults & 4) != 0 ? 1.0f : alpha, (defaults & 8) != 0 ? EmptyComposition.INSTANCE : style);
    }

    /**
     * Adds to {@code path} the quarter of a superellipse round the corner centred at
     * ({@code cx}, {@code cy}) with radius {@code r}: {@code quadrant} 0 top right, 1 bottom right,
     * 2 bottom left, 3 top left, drawn clockwise. {@code k} is where the curve crosses the diagonal
     * (a fraction of the radius; 0.7071 gives a circle, more gives a squarer corner).
     */
    public static void addCorner(Path2 path, double k, float cx, float cy, float r, int quadrant) {
        double exponent = Math.log(k) / Math.log(Math.sqrt(0.5));
        int steps = 12;
        for (int i = 1; i <= steps; i++) {
            double t = Math.PI / 2.0 * ((double) i / steps) + Math.PI / 2.0 * (quadrant - 1);
            double cos = Math.cos(t);
            double sin = Math.sin(t);
            float x = cx + (float) (r * Math.signum(cos) * Math.pow(Math.abs(cos), exponent));
            float y = cy + (float) (r * Math.signum(sin) * Math.pow(Math.abs(sin), exponent));
            path.lineTo(x, y);
        }
    }

    /** {@code shape} with its outlines kept for the last size, layout direction and density asked for. */
    public static CachedPainter rememberOutline(ShapeSpec shape, Composer composer, int changed) {
        boolean invalid = composer.changed(shape);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == SharedHolder.sharedInstance) {
            remembered = new CachedPainter(shape);
            composer.updateRememberedValue(remembered);
        }
        return (CachedPainter) remembered;
    }

    // ---- sequences -------------------------------------------------------------------------

    /** The iterator of a sequence whose items {@code block} yields (Kotlin's {@code iterator { }}). */
    public static java.util.Iterator iteratorOf(ContinuationBase block) {
        return SequenceState.iterator(block);
    }

    public static java.util.Iterator sequence(ContinuationBase block) {
        return SequenceState.iterator(block);
    }

    // ---- system state ----------------------------------------------------------------------

    /** Whether the app's notification listener is enabled in the system settings. */
    public static Boolean isListenerConnected(android.content.Context context) {
        String listeners = android.provider.Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (listeners != null) {
            for (String name : listeners.split(":")) {
                android.content.ComponentName component = android.content.ComponentName.unflattenFromString(name);
                if (component != null && context.getPackageName().equals(component.getPackageName())) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /** Whether the system exempts the app from battery optimisation (it may run in the background freely). */
    public static Boolean isBatteryUnrestricted(android.content.Context context) {
        android.os.PowerManager power = (android.os.PowerManager) context.getSystemService(android.content.Context.POWER_SERVICE);
        return Boolean.valueOf(power != null && power.isIgnoringBatteryOptimizations(context.getPackageName()));
    }

    // ---- impulse responses -----------------------------------------------------------------

    /**
     * Reads an impulse response (a RIFF/WAVE file: 16, 24 or 32-bit PCM, or 32-bit float) and
     * derives the environmental reverb that imitates it (decay time from the energy decay curve,
     * its high-frequency ratio, the level and delay of the early reflections and of the late
     * reverb, diffusion and density from the echo density) and the {@code bands}-band EQ that
     * flattens its frequency response. {@code checkCancelled} runs between the steps (it throws
     * once the caller's job is cancelled).
     */
    public static IrAnalysisResult analyzeImpulseResponse(java.io.InputStream input, String fileName, int bands, ValueProvider4 checkCancelled)
            throws java.io.IOException {
        byte[] data = readAll(input);
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        if (data.length < 12 || buffer.getInt(0) != 0x46464952 || buffer.getInt(8) != 0x45564157) {
            throw new java.io.IOException("Not a WAVE file: " + fileName);
        }
        int format = 0, channels = 0, sampleRate = 0, bits = 0, dataOffset = -1, dataSize = 0;
        int pos = 12;
        while (pos + 8 <= data.length) {
            int id = buffer.getInt(pos);
            int size = buffer.getInt(pos + 4);
            int body = pos + 8;
            if (id == 0x20746d66 && size >= 16 && size <= data.length - body) { // a format the file holds whole
                format = buffer.getShort(body) & 0xFFFF;
                channels = buffer.getShort(body + 2) & 0xFFFF;
                sampleRate = buffer.getInt(body + 4);
                bits = buffer.getShort(body + 14) & 0xFFFF;
                if (format == 0xFFFE && size >= 26) {
                    format = buffer.getShort(body + 24) & 0xFFFF;
                }
            } else if (id == 0x61746164) {
                dataOffset = body;
                dataSize = Math.min(size < 0 ? Integer.MAX_VALUE : size, data.length - body);
                break;
            }
            pos = size < 0 || size > data.length - body ? data.length : body + size + (size & 1); // a size past the end ends the walk
        }
        boolean floating = format == 3 && bits == 32;
        if (dataOffset < 0 || channels <= 0 || sampleRate <= 0 || !(floating || format == 1 && (bits == 16 || bits == 24 || bits == 32))) {
            throw new java.io.IOException("Unsupported WAVE format in " + fileName + " (format " + format + ", " + bits + " bit)");
        }
        int frameBytes = channels * bits / 8;
        int frames = dataSize / frameBytes;
        if (frames < 16) {
            throw new java.io.IOException("Impulse response too short: " + fileName);
        }
        float[] ir = new float[frames];
        for (int f = 0; f < frames; f++) {
            float sum = 0.0f;
            for (int c = 0; c < channels; c++) {
                int at = dataOffset + f * frameBytes + c * bits / 8;
                float v;
                if (floating) {
                    v = buffer.getFloat(at);
                } else if (bits == 16) {
                    v = buffer.getShort(at) / 32768.0f;
                } else if (bits == 24) {
                    v = ((data[at] & 0xFF) | (data[at + 1] & 0xFF) << 8 | data[at + 2] << 16) / 8388608.0f;
                } else {
                    v = buffer.getInt(at) / 2147483648.0f;
                }
                sum += v;
            }
            ir[f] = sum / channels;
        }
        checkCancelled.invoke();

        int peak = 0;
        for (int i = 1; i < frames; i++) {
            if (Math.abs(ir[i]) > Math.abs(ir[peak])) {
                peak = i;
            }
        }
        float[] high = new float[frames];
        float alpha = (float) Math.exp(-2.0 * Math.PI * 5000.0 / sampleRate);
        float lowState = 0.0f;
        for (int i = 0; i < frames; i++) {
            lowState = (1.0f - alpha) * ir[i] + alpha * lowState;
            high[i] = ir[i] - lowState;
        }
        float rt60 = decayTime(ir, peak, sampleRate);
        float rt60High = decayTime(high, peak, sampleRate);
        checkCancelled.invoke();

        int ms = sampleRate / 1000;
        int earlyEnd = Math.min(frames, peak + 80 * ms);
        double peakEnergy = (double) ir[peak] * ir[peak];
        double total = energy(ir, peak, frames);
        int firstReflection = peak + Math.max(1, ms);
        double threshold = 0.1 * Math.abs(ir[peak]);
        while (firstReflection < earlyEnd && Math.abs(ir[firstReflection]) < threshold) {
            firstReflection++;
        }
        int reflectionsDelayMs = Math.min(300, (firstReflection - peak) / Math.max(1, ms));
        double early = energy(ir, Math.min(firstReflection, earlyEnd), earlyEnd);
        double late = energy(ir, earlyEnd, frames);
        float reflectionsDb = clampDb(10.0 * Math.log10(early / total), -90.0f, 10.0f);
        float reverbDb = clampDb(10.0 * Math.log10(late / total), -90.0f, 20.0f);
        int reverbDelayMs = Math.max(0, Math.min(100, 80 - reflectionsDelayMs));
        float roomDb = clampDb(10.0 * Math.log10(energy(ir, peak, Math.min(frames, peak + 50 * ms)) / (peakEnergy * 50 * ms + 1e-20)), -90.0f, 0.0f);
        float roomHfDb = clampDb(10.0 * Math.log10(energy(high, peak, frames) / total), -90.0f, 0.0f);
        float hfRatio = Math.max(0.1f, Math.min(2.0f, rt60High / rt60));
        int diffusion = echoDensity(ir, Math.min(firstReflection, earlyEnd), earlyEnd);
        int density = echoDensity(ir, earlyEnd, Math.min(frames, earlyEnd + 200 * ms));
        checkCancelled.invoke();

        int count = Math.max(1, bands);
        java.util.ArrayList frequencies = new java.util.ArrayList();
        java.util.ArrayList gains = new java.util.ArrayList();
        double[] magnitudes = magnitudeSpectrum(ir, peak, sampleRate);
        float nyquist = sampleRate / 2.0f;
        float lowest = 31.25f;
        float highest = Math.min(16000.0f, nyquist * 0.9f);
        double[] bandDb = new double[count];
        double mean = 0.0;
        for (int b = 0; b < count; b++) {
            float centre = count == 1 ? 1000.0f : (float) (lowest * Math.pow(highest / lowest, (double) b / (count - 1)));
            frequencies.add(Float.valueOf(centre));
            bandDb[b] = bandLevel(magnitudes, centre, sampleRate);
            mean += bandDb[b] / count;
        }
        for (int b = 0; b < count; b++) {
            gains.add(Float.valueOf(clampDb(mean - bandDb[b], -12.0f, 12.0f)));
        }
        java.util.ArrayList denseFrequencies = new java.util.ArrayList();
        java.util.ArrayList denseGains = new java.util.ArrayList();
        double denseMean = 0.0;
        double[] denseDb = new double[64];
        for (int d = 0; d < 64; d++) {
            float f = (float) (20.0 * Math.pow(highest / 20.0f, d / 63.0));
            denseFrequencies.add(Float.valueOf(f));
            denseDb[d] = bandLevel(magnitudes, f, sampleRate);
            denseMean += denseDb[d] / 64;
        }
        for (int d = 0; d < 64; d++) {
            denseGains.add(Float.valueOf(clampDb(denseMean - denseDb[d], -12.0f, 12.0f)));
        }
        checkCancelled.invoke();

        int rt60Ms = Math.round(rt60 * 1000.0f);
        int decayMs = Math.max(100, Math.min(20000, rt60Ms));
        EnvironmentalReverbConfig config = new EnvironmentalReverbConfig(
                (short) Math.round(roomDb * 100.0f), (short) Math.round(roomHfDb * 100.0f), decayMs, (short) Math.round(hfRatio * 1000.0f),
                (short) Math.round(reflectionsDb * 100.0f), reflectionsDelayMs, (short) Math.round(reverbDb * 100.0f), reverbDelayMs,
                (short) (diffusion * 10), (short) (density * 10), "", fileName, 8192);
        int durationMs = (int) (frames * 1000L / sampleRate);
        String summary = String.format(java.util.Locale.US, "%.2f %.2f %.1f %d %.1f %d %d",
                rt60, hfRatio, reflectionsDb, reflectionsDelayMs, reverbDb, reverbDelayMs, count);
        return new IrAnalysisResult(fileName, sampleRate, channels, bits, durationMs, frames, rt60Ms, roomDb, roomHfDb, hfRatio, reflectionsDb,
                reflectionsDelayMs, reverbDb, reverbDelayMs, diffusion, density, config, summary, gains, new EqResponse(denseGains, denseFrequencies), frequencies);
    }

    private static byte[] readAll(java.io.InputStream input) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[65536];
        int read;
        while ((read = input.read(chunk)) > 0) {
            out.write(chunk, 0, read);
        }
        return out.toByteArray();
    }

    private static double energy(float[] x, int from, int to) {
        double sum = 1e-20;
        for (int i = from; i < to; i++) {
            sum += (double) x[i] * x[i];
        }
        return sum;
    }

    private static float clampDb(double db, float min, float max) {
        return (float) Math.max(min, Math.min(max, Double.isNaN(db) ? min : db));
    }

    /** The time (s) to decay by 60 dB: the slope of the Schroeder curve between -5 and -35 dB (-25 dB when the tail is short). */
    private static float decayTime(float[] x, int start, int sampleRate) {
        int n = x.length - start;
        double[] curve = new double[n];
        double sum = 0.0;
        for (int i = n - 1; i >= 0; i--) {
            sum += (double) x[start + i] * x[start + i];
            curve[i] = sum;
        }
        if (sum <= 0.0) {
            return 0.1f;
        }
        double sx = 0.0, sy = 0.0, sxx = 0.0, sxy = 0.0;
        int points = 0;
        double end = 10.0 * Math.log10(curve[n - 1] / sum); // -Infinity where the tail ends in silence
        double floor = end > -35.0 ? -25.0 : -35.0;
        for (int i = 0; i < n; i++) {
            double db = 10.0 * Math.log10(curve[i] / sum);
            if (db > -5.0) {
                continue;
            }
            if (db < floor) {
                break;
            }
            double t = (double) i / sampleRate;
            sx += t;
            sy += db;
            sxx += t * t;
            sxy += t * db;
            points++;
        }
        if (points < 2) { // past the floor at once (a lone click): the shortest; never down to it: the whole tail
            return (float) Math.max(0.1, end < floor ? 0.0 : (double) n / sampleRate);
        }
        double slope = (points * sxy - sx * sy) / (points * sxx - sx * sx);
        return slope >= 0.0 ? 20.0f : (float) Math.max(0.1, Math.min(20.0, -60.0 / slope));
    }

    /** The share (percent, 0..100) of samples in [from, to) standing out of a 1 ms window's spread, against Gaussian noise's. */
    private static int echoDensity(float[] x, int from, int to) {
        if (to - from < 8) {
            return 100;
        }
        double sum = 0.0;
        for (int i = from; i < to; i++) {
            sum += (double) x[i] * x[i];
        }
        double sd = Math.sqrt(sum / (to - from));
        int above = 0;
        for (int i = from; i < to; i++) {
            if (Math.abs(x[i]) > sd) {
                above++;
            }
        }
        double share = (double) above / (to - from) / 0.3173;
        return (int) Math.round(Math.max(0.0, Math.min(1.0, share)) * 100.0);
    }

    /** The magnitudes of the response from {@code start} (at most 65536 samples, zero padded to a power of two). */
    private static double[] magnitudeSpectrum(float[] x, int start, int sampleRate) {
        int length = Math.min(65536, x.length - start);
        int n = Integer.highestOneBit(Math.max(2, length - 1)) << 1;
        double[] re = new double[n];
        double[] im = new double[n];
        for (int i = 0; i < length; i++) {
            re[i] = x[start + i];
        }
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i];
                re[i] = re[j];
                re[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2.0 * Math.PI / len;
            for (int i = 0; i < n; i += len) {
                for (int k = 0; k < len / 2; k++) {
                    double wr = Math.cos(angle * k), wi = Math.sin(angle * k);
                    int a = i + k, b = i + k + len / 2;
                    double tr = re[b] * wr - im[b] * wi;
                    double ti = re[b] * wi + im[b] * wr;
                    re[b] = re[a] - tr;
                    im[b] = im[a] - ti;
                    re[a] += tr;
                    im[a] += ti;
                }
            }
        }
        double[] magnitudes = new double[n / 2];
        for (int i = 0; i < n / 2; i++) {
            magnitudes[i] = Math.hypot(re[i], im[i]);
        }
        return magnitudes;
    }

    /** The mean level (dB) of the spectrum over the third of an octave round {@code centre}. */
    private static double bandLevel(double[] magnitudes, float centre, int sampleRate) {
        double binWidth = sampleRate / 2.0 / magnitudes.length;
        int from = Math.max(1, (int) Math.floor(centre / Math.pow(2.0, 1.0 / 6.0) / binWidth));
        int to = Math.min(magnitudes.length - 1, Math.max(from, (int) Math.ceil(centre * Math.pow(2.0, 1.0 / 6.0) / binWidth)));
        double power = 0.0;
        for (int i = from; i <= to; i++) {
            power += magnitudes[i] * magnitudes[i];
        }
        return 10.0 * Math.log10(power / (to - from + 1) + 1e-20);
    }
}
