package app.ui;

import android.graphics.Matrix;
import android.os.IBinder;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import rikka.shizuku.ShizukuBinderWrapper;

/**
 * Helpers shared by the graph, the sliders and the loaders: the mapping of a band's frequency and
 * gain to the graph, closing streams, comparing nullable values, the pressed state of an
 * interaction source, a few icons and constants.
 */
public class ComposeHelpers2 {
    /** The centre frequencies (Hz) of the ten graphic bands. */
    public static final float[] bandFrequencies = {31.0f, 62.0f, 125.0f, 250.0f, 500.0f, 1000.0f, 2000.0f, 4000.0f, 8000.0f, 16000.0f};
    public static final float[] EQUALIZER_BAND_FREQUENCIES = bandFrequencies;
    /** The answer of an atomic operation whose condition did not hold. */
    public static final Payload CONDITION_FALSE = new Payload(1, "CONDITION_FALSE");
    /** The "Filled.AutoAwesome" icon, built on first use. */
    static ParagraphStyleKey autoAwesomeIcon;

    protected ComposeHelpers2() {
    }

    // ---- the graph ---------------------------------------------------------------------------

    /** The x of {@code frequency} (kept within 20 Hz..20 kHz) on a log axis from {@code logMin} to {@code logMax} (decades). */
    public static float frequencyToPosition(float frequency, float left, float width, float logMin, float logMax) {
        float clamped = Math.max(20.0f, Math.min(20000.0f, frequency));
        return left + width * (((float) Math.log10(clamped) - logMin) / (logMax - logMin));
    }

    /** The y of {@code gain} on a plot {@code plotHeight} high whose bottom is {@code bottomPadding} above the bottom. */
    public static float gainToPosition(float gain, float gainMin, float gainMax, float plotHeight, float height, float bottomPadding) {
        return (height - bottomPadding) - ((gain - gainMin) / (gainMax - gainMin)) * plotHeight;
    }

    /** The y of {@code value} (kept within min..max) on a plot {@code graphHeight} high whose bottom is {@code bottomPadding} above the bottom. */
    public static float scaleInverse(float value, float min, float max, float graphHeight, float height, float bottomPadding) {
        return gainToPosition(Math.max(min, Math.min(max, value)), min, max, graphHeight, height, bottomPadding);
    }

    /**
     * The interactive response curve (ContentSlot3 composes it; the cut lost its body), in a box of {@code modifier}: the first
     * commit's ChartRenderer draws the grid, the response {@code levels} (257 points from 20 Hz to 20 kHz) in {@code lineColor},
     * the parametric {@code filters} (numbered points, the {@code selectedIndex}th focused) or the ten graphic {@code bands}
     * (the {@code highlightIndex}th, the tuner's dragged band, lit while {@code active}), on the mode's gain range (the parametric
     * knobs' +-40 dB, the tuner's +-15 dB). A touch picks the band nearest it (DragSelector; a parametric band is selected through
     * {@code onSelect}), and a drag then moves a parametric band (RangeSliderDrawer: its frequency and gain through {@code onDrag},
     * when it is given). {@code q} is the graphic bands' Q, {@code scale} the spectrum's. The two zeros ContentSlot3 passes
     * after the colour ({@code unusedA}, {@code unusedB}) are read by nothing the cut kept.
     */
    public static void renderSlider(float[] levels, EditMode mode, List filters, TripleFunction onDrag, int selectedIndex, Function1 onSelect,
            ChainedElement modifier, long lineColor, float unusedA, float unusedB, boolean active, Integer highlightIndex, Scale scale, List bands,
            float q, Composer composer, int changed) {
        composer.startRestartGroup(-1561402315);
        DensityConverter density = (DensityConverter) composer.consume(LocalProviders.density);
        float left = density.dpToPx(30.0f), right = density.dpToPx(8.0f), top = density.dpToPx(8.0f), bottom = density.dpToPx(18.0f);
        float logMin = (float) Math.log10(20.0f), logMax = (float) Math.log10(20000.0f);
        float gainMax = mode == EditMode.PARAMETRIC ? 40.0f : 15.0f;
        MutableValue size = StateFactory.rememberMutable(new PackedOffset(0L), composer);
        MutableValue selected = States.rememberUpdatedState(Integer.valueOf(selectedIndex), composer);
        MutableValue draggedFilter = StateFactory.rememberMutable(Integer.valueOf(-1), composer);
        MutableValue handle = StateFactory.rememberMutable(null, composer);
        MutableValue draggedBand = StateFactory.rememberMutable(Integer.valueOf(-1), composer);
        MutableValue filterList = States.rememberUpdatedState(filters, composer);
        MutableValue bandList = States.rememberUpdatedState(bands, composer);
        MutableValue dragCallback = States.rememberUpdatedState(onDrag, composer);
        MutableValue selectCallback = States.rememberUpdatedState(onSelect, composer);
        MutableValue bandCallback = StateFactory.rememberMutable(null, composer); // the curve hands no graphic band callback
        MutableValue peak = States.rememberUpdatedState(Float.valueOf(active ? 1.0f : 0.0f), composer);
        MutableValue points = States.rememberUpdatedState(Float.valueOf(mode == EditMode.PARAMETRIC ? 1.0f : 0.0f), composer);
        MutableValue glow = States.rememberUpdatedState(Float.valueOf(mode == EditMode.GRAPHIC ? 1.0f : 0.0f), composer);
        Object pulse = composer.rememberedValue();
        if (pulse == SharedHolder.sharedInstance) {
            pulse = new AnimatableFloat(0.0f);
            composer.updateRememberedValue(pulse);
        }
        ChartRenderer chart = new ChartRenderer(left, right, top, bottom, levels, logMin, logMax, -gainMax, gainMax, density.dpToPx(10.0f), lineColor,
                ThemeColors.muted(composer), (AnimatableFloat) pulse, mode, filters, highlightIndex, q, bands, ThemeColors.outline(composer),
                ThemeColors.primary(composer), active, scale, ThemeColors.onSurface(composer), selected, draggedFilter, handle, draggedBand, peak, points,
                glow);
        ValueProvider4 release = () -> {
            draggedFilter.setValue(Integer.valueOf(-1));
            draggedBand.setValue(Integer.valueOf(-1));
            handle.setValue(null);
            return Unit.INSTANCE;
        };
        // the press picks the band (and where its drag starts), a tap ends there; the drag (the inner handler: it sees the press first) moves it
        PointerInputEventHandler press = (scope, continuation) -> {
            DragSelector pick = new DragSelector(left, right, top, bottom, mode, scope, 0.0f, (Function1) selectCallback.getValue(), size, filterList, logMin,
                    logMax, -gainMax, gainMax, selected, draggedFilter, handle, bandList, draggedBand);
            return GestureDetection.detect(scope, (pressScope, offset, pressed) -> pick.invoke(new BoxedOffset(((Offset) offset).packedValue)), offset -> release.invoke(),
                    continuation, 0);
        };
        PointerInputEventHandler drag = (scope, continuation) -> {
            RangeSliderDrawer move = new RangeSliderDrawer(left, right, top, bottom, mode, logMin, logMax, -gainMax, gainMax, size, filterList, dragCallback,
                    draggedFilter, handle, bandCallback, draggedBand);
            return GestureDetectors.detectDrag(scope, start -> Unit.INSTANCE, release, release, (change, amount) -> move.apply2(change, amount), continuation);
        };
        ChainedElement plot = androidx.compose.ui.layout.o.oo(modifier, value -> {
            size.setValue(value);
            return Unit.INSTANCE;
        });
        plot = PointerModifiers.pointerInput(PointerModifiers.pointerInput(plot, mode, press), mode, drag);
        BoxFactory.box(androidx.compose.ui.draw.o.l(plot, chart), composer, 0);
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((next, ignored) -> {
                renderSlider(levels, mode, filters, onDrag, selectedIndex, onSelect, modifier, lineColor, unusedA, unusedB, active, highlightIndex, scale, bands,
                        q, (Composer) next, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    // ---- values --------------------------------------------------------------------------------

    public static int getIntValue(MutableValue state) {
        return ((Number) state.getValue()).intValue();
    }

    public static int readIntValue(MutableValue state) {
        return getIntValue(state);
    }

    public static int readIntFromState(MutableValue state) {
        return getIntValue(state);
    }

    /** Compares two values of which either may be null (null first). */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    public static int compareNullable(Object a, Object b) {
        return compareNullable((Comparable) a, (Comparable) b);
    }

    public static int compareNullable(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    /** A density of one pixel per dp, with unscaled fonts. */
    public static DensityConverter createDensity() {
        return new SimpleDensity(1.0f, 1.0f);
    }

    /** Sets {@code matrix} from a column-major 4x4 matrix. */
    public static void transposeMatrix(Matrix matrix, float[] values) {
        float[] m = {
                values[0], values[4], values[12],
                values[1], values[5], values[13],
                values[3], values[7], values[15]};
        matrix.setValues(m);
    }

    /** Closes {@code closeable} after a block, keeping {@code cause} as the failure when there was one. */
    public static void closeSafely(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Runs {@code action} on each element of {@code elements}. */
    public static Object consume(Iterable elements, kotlin.jvm.functions.Function1 action, Continuation continuation) {
        if (elements != null) {
            for (Object element : elements) {
                action.invoke(element);
            }
        }
        return Unit.INSTANCE;
    }

    /** The audio service behind {@code binder}, reached through Shizuku. */
    public static Object getShizukuService(IBinder binder) throws ReflectiveOperationException {
        Object service = Class.forName(StringDecoders.decode(new byte[]{}, new byte[]{}))
                .getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}), IBinder.class)
                .invoke(null, new ShizukuBinderWrapper(binder));
        if (service == null) {
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        return service;
    }

    // ---- composition ---------------------------------------------------------------------------

    /** Whether {@code interaction} is pressed now, as a state (collected while composed). */
    public static StateValue2 rememberLaunchedEffect(Interaction interaction, Composer composer, int changed) {
        composer.startReplaceGroup(-1692965168);
        Object remembered = composer.rememberedValue();
        if (remembered == SharedHolder.sharedInstance) {
            remembered = new BooleanState(Boolean.FALSE, DefaultValues.POLICY);
            composer.updateRememberedValue(remembered);
        }
        BooleanState pressed = (BooleanState) remembered;
        boolean changedSource = composer.changed(interaction);
        Object collector = composer.rememberedValue();
        if (changedSource || collector == SharedHolder.sharedInstance) {
            composer.updateRememberedValue(new PressCollector(interaction, pressed));
        }
        composer.end(false);
        return pressed;
    }

    /** Collects the presses of a source into a state while it is remembered. */
    static final class PressCollector implements ScopeObserver, FlowCollector, Function2 {
        final Interaction source;
        final BooleanState pressed;
        final ArrayList<Object> presses = new ArrayList<>();
        Job job;

        PressCollector(Interaction source, BooleanState pressed) {
            this.source = source;
            this.pressed = pressed;
        }

        @Override
        public void onStart() {
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, this);
        }

        @Override
        public void cancel() {
            dispose();
        }

        @Override
        public void dispose() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }

        /** The coroutine: collects the interactions. */
        @Override
        public Object invoke(Object scope, Object continuation) {
            return source.getInteractions().collect(this, (Continuation) continuation);
        }

        @Override
        public Object emit(Object interaction, Continuation continuation) {
            if (interaction instanceof PressEvent) {
                presses.add(interaction);
            } else if (interaction instanceof ReleaseEvent) {
                presses.remove(((ReleaseEvent) interaction).press);
            } else if (interaction instanceof CancelEvent) {
                presses.remove(((CancelEvent) interaction).press);
            }
            pressed.setValue(!presses.isEmpty());
            return Unit.INSTANCE;
        }
    }

    // ---- icons ---------------------------------------------------------------------------------

    /** The "Filled.AutoAwesome" icon. */
    public static ParagraphStyleKey getAutoAwesomeIcon() {
        ParagraphStyleKey icon = autoAwesomeIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathNodeBuilder path = new PathNodeBuilder(23);
        path.moveTo(19.0f, 9.0f);
        path.lineToRelative(1.25f, -2.75f);
        path.lineTo(23.0f, 5.0f);
        path.lineToRelative(-2.75f, -1.25f);
        path.lineTo(19.0f, 1.0f);
        path.lineToRelative(-1.25f, 2.75f);
        path.lineTo(15.0f, 5.0f);
        path.lineToRelative(2.75f, 1.25f);
        path.close();
        path.moveTo(11.5f, 9.5f);
        path.lineTo(9.0f, 4.0f);
        path.lineTo(6.5f, 9.5f);
        path.lineTo(1.0f, 12.0f);
        path.lineToRelative(5.5f, 2.5f);
        path.lineTo(9.0f, 20.0f);
        path.lineToRelative(2.5f, -5.5f);
        path.lineTo(17.0f, 12.0f);
        path.lineToRelative(-5.5f, -2.5f);
        path.close();
        path.moveTo(19.0f, 15.0f);
        path.lineToRelative(-1.25f, 2.75f);
        path.lineTo(15.0f, 19.0f);
        path.lineToRelative(2.75f, 1.25f);
        path.lineTo(19.0f, 23.0f);
        path.lineToRelative(1.25f, -2.75f);
        path.lineTo(23.0f, 19.0f);
        path.lineToRelative(-2.75f, -1.25f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(Color3.BLACK));
        icon = builder.build();
        autoAwesomeIcon = icon;
        return icon;
    }
}
