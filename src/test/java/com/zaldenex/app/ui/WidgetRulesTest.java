package com.zaldenex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui.AccessibilityAction;
import app.ui.ActionModeHost;
import app.ui.AnchorSet;
import app.ui.AnimatableFloat;
import app.ui.Constraints;
import app.ui.CoroutineOwner;
import app.ui.CoroutineSource;
import app.ui.DragState;
import app.ui.EventType;
import app.ui.FlingTracker;
import app.ui.FloatTracker;
import app.ui.LayoutDirection2;
import app.ui.PointerEventPass;
import app.ui.PointerInputChange;
import app.ui.PointerInputEvent;
import app.ui.SheetValue;
import app.ui.SimpleDensity;
import app.ui.SliderNestedScroll;
import app.ui.TextWidthMeasurer;
import app.ui.Velocity;
import app.ui.AnimateFloatKt;
import app.ui.AudioAttributesFactory;
import app.ui.IconBuilder;
import app.ui.AnnotatedText;
import app.ui.PlatformUtils;
import app.ui.TextLayoutWrapper;
import app.ui.AnimationCallbackHolder;
import app.ui.AnimationState;
import app.ui.AppStrings;
import app.ui.BandBuilder;
import app.ui.BooleanState;
import app.ui.BoundsHolder2;
import app.ui.BoundsInterpolator;
import app.ui.Color3;
import app.ui.ByteSlice;
import app.ui.ColorSchemeKt;
import app.ui.ColorStateLoader;
import app.ui.ComposeHelpers;
import app.ui.Composer;
import app.ui.ContentSlot;
import app.ui.CounterText;
import app.ui.DimensionResolver;
import app.ui.FilterStage;
import app.ui.Insets2;
import app.ui.InsetsAnimationCompat;
import app.ui.FloatBox;
import app.ui.Interpolator2;
import app.ui.KeyTimeTable;
import app.ui.KeyframeMap;
import app.ui.KeyframeSampler;
import app.ui.LocalKey;
import app.ui.Mapper2;
import app.ui.MotionDefaults;
import app.ui.NumericText;
import app.ui.PageStyle;
import app.ui.PanelSemantics;
import app.ui.Palette;
import app.ui.PromptSink;
import app.ui.SemanticsActions;
import app.ui.StateFactory;
import app.ui.StateValue2;
import app.ui.TextStyle;
import app.ui.TextUnit;
import app.ui.Texts;
import app.ui.ThemeMode;
import app.ui.ThemeState;
import app.ui.ToggleTarget;
import app.ui.UiAppearance;
import app.ui.UiMode;
import app.ui.ValueProvider4;
import app.ui.VectorSpec;
import app.ui.WindowInsetsCompat;

import com.zaldenex.app.R;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Insets;
import android.provider.Settings;
import android.util.Xml;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.xmlpull.v1.XmlPullParser;

/** The rules the widgets keep: their animations (the switch's thumb, the tabs' colours; first-commit animateFloat as the screens call it) and the theme's colours. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetRulesTest {

    /** The default spring and the standard tween each go frame by frame to their target, moving only towards it, and end exactly on it (within a second). */
    @Test
    public void animationsEndExactlyOnTheirTarget() {
        for (VectorSpec spec : new VectorSpec[]{null, BandBuilder.tween(300, 0, null, 6)}) {
            Animated animated = new Animated(spec, 0.0f);
            List<Float> values = animated.frames(100.0f, 60, -1, 0.0f);
            for (int i = 1; i < values.size(); i++) {
                assertTrue(spec + " moves only towards the target: " + values, values.get(i) >= values.get(i - 1) && values.get(i) <= 100.0f);
            }
            assertEquals(spec + " ends on its target: " + values, 100.0f, values.get(values.size() - 1), 0.0f);
            assertTrue(spec + " passes through values between: " + values, values.stream().anyMatch(v -> v > 0.0f && v < 100.0f));
        }
    }

    /** A new target takes over a running spring at once, from where it is and as fast as it goes (no jump, no detour by the old target), and it ends on the new one. */
    @Test
    public void aNewTargetTakesOverARunningAnimationFromWhereItIs() {
        List<Float> values = new Animated(null, 0.0f).frames(100.0f, 60, 5, 0.0f);
        float before = values.get(4);
        float largestStep = 0.0f;
        for (int i = 1; i < 5; i++) {
            largestStep = Math.max(largestStep, Math.abs(values.get(i) - values.get(i - 1)));
        }
        assertTrue("it was under way: " + values, before > 10.0f && before < 90.0f);
        for (int i = 5; i < values.size(); i++) {
            assertTrue("no jump: " + values, Math.abs(values.get(i) - values.get(i - 1)) <= largestStep);
            assertTrue("it turns back short of the old target: " + values, values.get(i) < 100.0f - largestStep);
        }
        assertEquals("it ends on the new target: " + values, 0.0f, values.get(values.size() - 1), 0.0f);
    }

    /**
     * A frame recomposes with the animation's value at that frame's time (Compose runs the frame clock's awaiters in
     * the recomposer's frame, before its recomposition): the switch thumb's tween, 100 ms along the standard easing.
     */
    @Test
    public void aFrameShowsTheAnimationsValueAtItsOwnTime() {
        BooleanState target = StateFactory.mutableStateOf(0.0f);
        StateValue2[] state = {null};
        float[] seen = {Float.NaN};
        ShadowChoreographer.setPaused(false);
        WidgetsTest.show(composer -> {
            state[0] = AnimateFloatKt.animateFloat((Float) target.getValue(), BandBuilder.tween(100, 0, null, 6), null, composer, 0, 8);
            seen[0] = (Float) state[0].getValue();
        });
        ShadowChoreographer.setPaused(true);
        target.setValue(100.0f);
        long start = Long.MIN_VALUE;
        List<Float> values = new ArrayList<>();
        for (int frame = 0; frame < 10; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            long time = ((AnimationState) state[0]).lastFrameTimeNanos;
            if (time != Long.MIN_VALUE) {
                start = start == Long.MIN_VALUE ? time : start;
                assertEquals("at " + (time - start) / 1_000_000 + " ms", 100.0f * MotionDefaults.STANDARD.transform((time - start) / 1.0e8f), seen[0], 0.01f);
                values.add(seen[0]);
            }
        }
        assertTrue("it ran over several frames: " + values, values.size() >= 5);
        assertEquals(100.0f, seen[0], 0.0f);
    }

    /**
     * The system's animator duration scale reaches the screens' animations, as Compose's window recomposer gives its effects a
     * MotionDurationScale that follows Settings.Global: with animations off (0) the switch thumb's tween ends on its first frame.
     */
    @Test
    public void animationsOffInTheSystemEndOnTheirFirstFrame() {
        Animated animated = new Animated(BandBuilder.tween(300, 0, null, 6), 0.0f);
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0.0f);
        ShadowLooper.idleMainLooper();
        List<Float> values = animated.frames(100.0f, 3, -1, 0.0f);
        assertTrue("no value between: " + values, values.stream().allMatch(v -> v == 0.0f || v == 100.0f));
        assertEquals(100.0f, values.get(values.size() - 1), 0.0f);
    }

    /** A keyframes animation's velocity has the sign and size of its values' change: 0 to 10 over 100 ms runs at 100 a second, mid-way and at its end. */
    @Test
    public void aKeyframesAnimationsVelocityFollowsItsValues() {
        KeyTimeTable times = new KeyTimeTable(2);
        times.add(0);
        times.add(100);
        KeyframeSampler keyframes = new KeyframeSampler(times, new KeyframeMap(), 100, new Interpolator2(6));
        for (long ms : new long[]{50, 100}) {
            assertEquals(100.0f, keyframes.derivativeAt(ms * 1_000_000L, new FloatBox(0.0f), new FloatBox(10.0f), new FloatBox(0.0f)).getValue(0), 0.5f);
        }
    }

    /** The spec is the latest one given: a panel that springs after the finger follows it at once while pressed (a zero tween). */
    @Test
    public void aChangedSpecTakesEffect() {
        BooleanState pressed = StateFactory.mutableStateOf(Boolean.FALSE);
        BooleanState target = StateFactory.mutableStateOf(0.0f);
        float[] seen = {Float.NaN};
        ShadowChoreographer.setPaused(false);
        WidgetsTest.show(composer -> seen[0] = (Float) AnimateFloatKt.animateFloat((Float) target.getValue(),
                (Boolean) pressed.getValue() ? BandBuilder.tween(0, 0, null, 6) : BandBuilder.spring(1.0f, 500.0f, null, 4), null, composer, 3072, 20).getValue());
        ShadowChoreographer.setPaused(true);
        pressed.setValue(Boolean.TRUE);
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        target.setValue(100.0f);
        List<Float> values = new ArrayList<>();
        for (int frame = 0; frame < 5; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            values.add(seen[0]);
        }
        assertTrue("it jumps to the target, no spring in between: " + values, values.stream().allMatch(value -> value == 0.0f || value == 100.0f));
        assertEquals(100.0f, values.get(values.size() - 1), 0.0f);
    }

    /** A frame of an insets animation moves each edge of a changed type by its own start and end: halfway from (10,0,0,40) to none is (5,0,0,20). */
    @Test
    public void anInsetsAnimationFrameMovesEachEdgeByItsOwnValues() {
        WindowInsetsCompat[] seen = {null};
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag(R.id.tag_window_insets_animation_callback, new AnimationCallbackHolder(new FilterStage(1) {
            @Override
            public BoundsHolder2 process(BoundsHolder2 input) {
                return input;
            }

            @Override
            public WindowInsetsCompat transformState(WindowInsetsCompat item) {
                return seen[0] = item;
            }
        }));
        WindowInsetsCompat from = WindowInsetsCompat.wrap(view, new WindowInsets.Builder().setInsets(WindowInsets.Type.navigationBars(), Insets.of(10, 0, 0, 40)).build());
        WindowInsetsCompat to = WindowInsetsCompat.wrap(view, new WindowInsets.Builder().build());
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.5f);
        new BoundsInterpolator(new InsetsAnimationCompat(2, null, 100L), from, to, 2, view).onAnimationUpdate(animator);
        Insets2 frame = seen[0].o.Oo(2);
        assertEquals("left, top, right, bottom", "5 0 0 20", frame.left + " " + frame.top + " " + frame.right + " " + frame.bottom);
    }

    /**
     * The theme gives each colour role the colour the app chose for it: a style that changes some roles of the scheme
     * leaves none transparent (its tint is the primary), and the dark scheme keeps the app's own surfaces.
     */
    @Test
    public void theThemeGivesEachColourRoleItsOwnColour() throws IllegalAccessException {
        AppStrings styled = scheme(ThemeMode.SYSTEM, UiMode.LIGHT);
        for (Field role : AppStrings.class.getFields()) {
            if (role.getType() == long.class) {
                assertTrue(role.getName() + " is a colour", (role.getLong(styled) >>> 56) != 0);
            }
        }
        assertEquals(styled.primary, styled.surfaceTint);
        assertEquals("the dark theme's own top surface", Color3.pack(0xFF334155), scheme(ThemeMode.DEFAULT, UiMode.DARK).surfaceContainerHighest);
    }

    /**
     * A surface's default content colour (Material's contentColorFor) is its container's own on-colour: on the baseline
     * scheme's secondary, tertiary and error containers and its inverse surface.
     */
    @Test
    public void aSurfaceOnAContainerTakesThatContainersOnColour() {
        long[] seen = new long[4];
        AppStrings[] scheme = {null};
        WidgetsTest.show(composer -> {
            AppStrings s = scheme[0] = (AppStrings) composer.consume(DimensionResolver.LocalColorScheme);
            long[] containers = {s.secondaryContainer, s.tertiaryContainer, s.errorContainer, s.inverseSurface};
            for (int i = 0; i < containers.length; i++) {
                int at = i;
                AudioAttributesFactory.Surface(null, null, containers[i], 0L, 0.0f, 0.0f, null, null, true, null, new ContentSlot(2, (Function2) (c, changed) -> {
                    seen[at] = ((Color3) ((Composer) c).consume(IconBuilder.INSTANCE)).value;
                    return Unit.INSTANCE;
                }, true), composer, 0, 0, 1019);
            }
        });
        AppStrings s = scheme[0];
        assertEquals(List.of(s.onSecondaryContainer, s.onTertiaryContainer, s.onErrorContainer, s.inverseOnSurface),
                List.of(seen[0], seen[1], seen[2], seen[3]));
    }

    /** The section picker reads whether the theme is dark (its glass alpha, ItemPicker) as the theme gives it. */
    @Test
    public void thePickerReadsTheThemesDarkFlag() {
        assertTrue(((ThemeState) read(ThemeMode.DEFAULT, UiMode.DARK, Palette.LOCAL_THEME)).isDark);
        assertFalse(((ThemeState) read(ThemeMode.DEFAULT, UiMode.LIGHT, Palette.LOCAL_THEME)).isDark);
    }

    /** The theme's UI scale (the LocalDensity it provides) sizes the texts laid out under it, as Compose's layout nodes take the provided density. */
    @Test
    public void theThemesUiScaleSizesItsTexts() {
        assertTrue(textHeight(1.2f) > textHeight(1.0f));
    }

    /** A counter's text (ChartLayoutKt.drawChart, as the section picker draws it) takes the text style and line height its caller hands it. */
    @Test
    public void aCounterTakesTheStyleAndLineHeightItIsHanded() {
        int plain = counterHeight(null, TextUnit.UNSPECIFIED, 994);
        assertTrue(counterHeight(new TextStyle(0L, TextUnit.sp(40), null, null, 0L, 0, 0L, 0x280c5), TextUnit.UNSPECIFIED, 994 & ~512) > plain);
        assertTrue(counterHeight(null, TextUnit.sp(60), 994 & ~256) > plain);
    }

    private static int counterHeight(TextStyle style, long lineHeight, int defaults) {
        ActionModeHost host = WidgetsTest.show(composer -> CounterText.render("3 / 7", null, 3.0, Color3.UNSPECIFIED, TextUnit.UNSPECIFIED,
                null, null, 0, lineHeight, style, "7 / 7", composer, 24576, 0, defaults));
        return WidgetsTest.bounds(WidgetsTest.nodes(host).get(1)).height();
    }

    /** A text held to a minimum of lines (TextWidthMeasurer) is given the height of that many lines of its style, at the width it was offered. */
    @Test
    public void aMinimumOfLinesGivesTheHeightOfThatManyLines() {
        TextWidthMeasurer measurer = new TextWidthMeasurer(LayoutDirection2.Ltr, TextStyle.DEFAULT, new SimpleDensity(2.0f, 1.0f), null);
        long twoLines = measurer.coerceConstraints(2, Constraints.pack(0, 500, 0, Constraints.INFINITY));
        long threeLines = measurer.coerceConstraints(3, Constraints.pack(0, 500, 0, Constraints.INFINITY));
        assertTrue(Constraints.minHeight(twoLines) > 20);
        assertEquals(Constraints.minHeight(twoLines) * 1.5f, Constraints.minHeight(threeLines), 2.0f);
        assertEquals(500, Constraints.maxWidth(threeLines));
    }

    /** An upward fling on a sheet below its top anchor (SliderNestedScroll) is handed to the sheet and consumed; at the top anchor it is not. */
    @Test
    public void anUpwardFlingOnAPartlyOpenSheetIsConsumed() {
        FloatTracker tracker = new FloatTracker(SheetValue.PartiallyExpanded, null, null, null, null);
        java.util.Map<Object, Float> anchors = new java.util.LinkedHashMap<>();
        anchors.put(SheetValue.Hidden, 1000.0f);
        anchors.put(SheetValue.PartiallyExpanded, 500.0f);
        anchors.put(SheetValue.Expanded, 100.0f);
        tracker.anchorsState.setValue(new AnchorSet(anchors));
        List<Object> flung = new ArrayList<>();
        SliderNestedScroll connection = new SliderNestedScroll(new DragState(tracker, false), velocity -> flung.add(velocity));
        tracker.offset.setValue(300.0f);
        assertEquals(Velocity.pack(0.0f, -800.0f), ((Velocity) connection.seekTo(Velocity.pack(0.0f, -800.0f), null)).packedValue);
        assertEquals(List.of(-800.0f), flung);
        tracker.offset.setValue(100.0f);
        assertEquals(0L, ((Velocity) connection.seekTo(Velocity.pack(0.0f, -800.0f), null)).packedValue);
    }

    /**
     * A drag's step in a dial's progress (FlingTracker) weighs its upward and its circular movement so that they add to one, shifting
     * towards the circular one with the distance from the centre: just inside the outer radius as just outside it.
     */
    @Test
    public void aDragsUpwardWeightGoesOnSmoothlyPastTheOuterRadius() {
        float inside = dialStep(99.5f, 99.4f);
        float outside = dialStep(100.5f, 100.4f);
        assertEquals(outside, inside, 0.002f);
        assertEquals(0.1f * 0.18f, outside, 0.002f);
    }

    /**
     * The progress a dial (centre 0,0; outer radius 100) moves to from 0.5 on a press at (0, y0) (the first-down wait resumed
     * with it) dragged up to (0, y1), then released.
     */
    private static float dialStep(float y0, float y1) {
        float[] set = {0.5f};
        BooleanState onProgress = StateFactory.mutableStateOf((kotlin.jvm.functions.Function1) value -> {
            set[0] = (Float) value;
            return Unit.INSTANCE;
        });
        List<Object> events = new ArrayList<>(List.of(CoroutineSingletons.COROUTINE_SUSPENDED,
                new PointerInputEvent(List.of(new PointerInputChange(1L, 16L, Velocity.pack(0.0f, y1), true, 1.0f, 0L, Velocity.pack(0.0f, y0), true, false, 1, 0L)), null),
                new PointerInputEvent(List.of(new PointerInputChange(1L, 32L, Velocity.pack(0.0f, y1), false, 1.0f, 16L, Velocity.pack(0.0f, y1), true, false, 1, 0L)), null)));
        CoroutineOwner owner = new CoroutineOwner() {
            @Override
            public Object dispatch(CoroutineSource pass, Object continuation) {
                return events.remove(0);
            }

            @Override
            public Object await(PointerEventPass pass, Object continuation) {
                return events.remove(0);
            }
        };
        FlingTracker tracker = new FlingTracker(0.0f, 0.0f, 0.0f, 100.0f, 1.0f / 3.0f, StateFactory.mutableStateOf(0.5f),
                StateFactory.mutableStateOf(null), onProgress, StateFactory.mutableStateOf(null), null);
        tracker.scope = owner;
        assertEquals(CoroutineSingletons.COROUTINE_SUSPENDED, tracker.resumeWithResult(Unit.INSTANCE));
        tracker.resumeWithResult(new PointerInputChange(1L, 0L, Velocity.pack(0.0f, y0), true, 1.0f, 0L, Velocity.pack(0.0f, y0), false, false, 1, 0L));
        return set[0] - 0.5f;
    }

    /** A comma before groups of three digits groups thousands (the leading group may be shorter); one before fewer digits is the decimal point. */
    @Test
    public void aCommaBeforeGroupsOfThreeDigitsGroupsThousands() {
        assertEquals(-1, NumericText.findDecimalSeparator("12,345"));
        assertEquals(-1, NumericText.findDecimalSeparator("1,234,567"));
        assertEquals(1, NumericText.findDecimalSeparator("1,5"));
    }

    /** Quoted bytes keep their control characters, escaped as C escapes. */
    @Test
    public void quotedBytesEscapeTabsAndNewlines() {
        assertEquals("a\\tb\\nc\\r\\001", ComposeHelpers.escapeBytes(new ByteSlice(new byte[]{'a', 9, 'b', 10, 'c', 13, 1})));
    }

    /** The word at an offset that starts it, after a space, is the word that starts there. */
    @Test
    public void theWordAtItsFirstCharacterIsThatWord() {
        assertEquals(PlatformUtils.packRange(4, 7), new TextLayoutWrapper(new AnnotatedText("one two")).measureRange(4));
    }

    private static int textHeight(float uiScale) {
        ActionModeHost host = WidgetsTest.show(composer -> ColorSchemeKt.ThemedContainer(uiScale, new UiAppearance(),
                new ContentSlot(2, (Function2) (c, changed) -> {
                    Texts.text("Ag", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                    return Unit.INSTANCE;
                }, true), composer, 0));
        return WidgetsTest.bounds(WidgetsTest.nodes(host).get(1)).height();
    }

    /** The colour scheme the first commit's theme (ColorSchemeKt.ThemedContainer) provides in a style and mode. */
    private static AppStrings scheme(ThemeMode style, UiMode mode) {
        return (AppStrings) read(style, mode, DimensionResolver.LocalColorScheme);
    }

    /** A clickable with an indication and no interaction source of its own, recomposed while pressed, still clicks on release. */
    @Test
    public void aPressedClickableUpdatedUnchangedStillClicks() {
        int[] clicks = {0};
        Mapper2 ripple = source -> null;
        ValueProvider4 onClick = () -> clicks[0]++;
        ToggleTarget node = new ToggleTarget(null, ripple, true, null, null, onClick);
        node.markAsAttached(null);
        node.onPress(0L);
        node.update(null, ripple, true, null, null, onClick);
        node.onRelease(true);
        assertEquals(1, clicks[0]);
    }

    /** The animated panel toggle (nothing running composes it) offers accessibility a long press that runs its latest long-click handler with its state, and no click. */
    @Test
    public void thePanelTogglesLongPressActionRunsItsLongClickHandler() {
        List<Object> longClicks = new ArrayList<>();
        BooleanState latestLongClick = StateFactory.mutableStateOf((Function1) active -> longClicks.add(active));
        PromptSink semantics = new PromptSink();
        new PanelSemantics(false, true, StateFactory.mutableStateOf(0.25f), new AnimatableFloat(0.0f), latestLongClick, StateFactory.mutableStateOf(null)).invoke(semantics);
        assertEquals(null, semantics.getOrNull(SemanticsActions.OnClick));
        assertTrue(((AccessibilityAction) semantics.getOrNull(EventType.LONG_PRESS)).invoke());
        assertEquals(List.of(Boolean.TRUE), longClicks);
    }

    /** A colour selector read from its root tag (the framework's primary text colour) gives the colours Android gives it, by state. */
    @Test
    public void aColourSelectorLoadsFromItsRootTag() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        XmlResourceParser parser = resources.getXml(android.R.color.primary_text_dark);
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        ColorStateList loaded = ColorStateLoader.load(resources, parser, Xml.asAttributeSet(parser), null);
        ColorStateList expected = resources.getColorStateList(android.R.color.primary_text_dark, null);
        int[] disabled = {-android.R.attr.state_enabled};
        assertEquals(expected.getDefaultColor(), loaded.getDefaultColor());
        assertEquals(expected.getColorForState(disabled, 0), loaded.getColorForState(disabled, 0));
    }

    /** A local's value inside the first commit's theme in a style and mode. */
    private static Object read(ThemeMode style, UiMode mode, LocalKey local) {
        Object[] value = {null};
        WidgetsTest.show(composer -> ColorSchemeKt.ThemedContainer(1.0f, new UiAppearance(false, false, style, mode, PageStyle.DEFAULT),
                new ContentSlot(2, (Function2) (c, changed) -> {
                    value[0] = ((Composer) c).consume(local);
                    return Unit.INSTANCE;
                }, true), composer, 0));
        return value[0];
    }

    /** A float animated by AnimateFloatKt.animateFloat towards a target state, read back each composition. */
    private static final class Animated {
        final BooleanState target;
        final float[] seen = {Float.NaN};

        Animated(VectorSpec spec, float initial) {
            target = StateFactory.mutableStateOf(initial);
            ShadowChoreographer.setPaused(false);
            WidgetsTest.show(composer -> {
                seen[0] = (Float) AnimateFloatKt.animateFloat((Float) target.getValue(), spec, null, composer, 0, (spec == null ? 2 : 0) | 8).getValue();
            });
            ShadowChoreographer.setPaused(true);
        }

        /** Sets the target to {@code to} (to {@code then} before frame {@code at}) and records the value over {@code count} frames. */
        List<Float> frames(float to, int count, int at, float then) {
            target.setValue(to);
            List<Float> values = new ArrayList<>();
            for (int frame = 0; frame < count; frame++) {
                if (frame == at) {
                    target.setValue(then);
                }
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
                values.add(seen[0]);
            }
            return values;
        }
    }
}
