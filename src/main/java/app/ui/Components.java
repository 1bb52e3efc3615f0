package app.ui;

import androidx.compose.foundation.gestures.DraggableElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The slider of the settings panels (Material's {@code Slider} with its label row) and the failed
 * result of a parse under the name one panel gives it.
 */
public final class Components {
    private Components() {
    }

    /** The failed result of a step that threw {@code error} (Kotlin's {@code Result.failure}). */
    public static Object failure(Throwable error) {
        return Failures.create(error);
    }

    /**
     * What a slider keeps between compositions: the latest value, range and handlers, the track's
     * length (its width, or its height when upright, from its last draw) and, while a drag goes on,
     * the value the drag has reached before snapping. Drags along the track move the value; their end
     * runs the finish handler.
     */
    static final class SliderState implements DragStateHolder, ScrollSpec {
        float value;
        FloatRange range;
        Function1 onChange;
        Object onFinish;
        float step;
        float width;
        float thumbRadius;
        float dragged = Float.NaN;

        @Override
        public Object animate(InputMode inputMode, TwoArgFunction block, ContinuationImpl continuation) {
            return Unit.INSTANCE;
        }

        /** Whether no drag is going on. */
        @Override
        public boolean isFinished() {
            return Float.isNaN(this.dragged);
        }

        @Override
        public float transform(float delta) {
            float span = this.range.endInclusive - this.range.start;
            float track = this.width - 2.0f * this.thumbRadius;
            if (track <= 0.0f || span <= 0.0f || this.onChange == null) {
                return 0.0f;
            }
            if (Float.isNaN(this.dragged)) {
                this.dragged = this.value;
            }
            this.dragged = Math.max(this.range.start, Math.min(this.range.endInclusive, this.dragged + delta / track * span));
            float snapped = this.step > 0.0f
                    ? Math.min(this.range.endInclusive, this.range.start + Math.round((this.dragged - this.range.start) / this.step) * this.step)
                    : this.dragged;
            if (snapped != this.value) {
                this.value = snapped;
                this.onChange.invoke(Float.valueOf(snapped));
            }
            return delta;
        }

        /** The drag ended: the next one starts from the value then shown; the finish handler runs. */
        void finish() {
            this.dragged = Float.NaN;
            if (this.onFinish instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) this.onFinish).invoke();
            }
        }
    }

    /**
     * A slider over {@code range} at {@code value}: a title row ({@code label} and the value as
     * {@code valueLabel} gives it) above a track of {@code thumbSize} dp that drags change;
     * {@code onValueChange} hears each new value, {@code onValueChangeFinished} runs when a drag
     * ends. With {@code discrete} the value moves in steps of {@code steps} (1 when 0); with
     * {@code showTicks} the steps are marked. Bits of {@code defaults}: 8 modifier, 16 label,
     * 32 thumb, 64 value label, 128 colour (the primary), 256 steps, 512 discrete, 1024 thumb size
     * (20), 2048 ticks, 4096 finish handler, 8192 enabled, 16384 vertical. A {@code vertical} track stands upright
     * along the height {@code modifier} gives it (the range's start at its bottom; an upward drag raises the value).
     */
    public static void slider(float value, FloatRange range, Object onValueChange, ChainedElement modifier, String label, Object thumb,
                              Object valueLabel, long color, float steps, boolean discrete, float thumbSize, boolean showTicks,
                              Object onValueChangeFinished, boolean enabled, boolean vertical, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1403011244);
        ChainedElement m = (defaults & 8) != 0 || modifier == null ? NoOpModifier.INSTANCE : modifier;
        long accent = (defaults & 128) != 0 || color == Color3.UNSPECIFIED ? ThemeColors.primary(composer) : color;
        boolean snapped = (defaults & 512) == 0 && discrete;
        float step = snapped ? ((defaults & 256) == 0 && steps > 0.0f ? steps : 1.0f) : 0.0f;
        float thumbDp = (defaults & 1024) != 0 || thumbSize <= 0.0f ? 20.0f : thumbSize;
        boolean ticks = (defaults & 2048) == 0 && showTicks;
        boolean en = (defaults & 8192) != 0 || enabled;
        boolean upright = (defaults & 16384) == 0 && vertical;
        int dirty = AudioAttributesFactory.dirty(composer, changed, value, range, onValueChange, m, label, thumb, valueLabel, accent, step, snapped);
        int dirty1 = AudioAttributesFactory.dirty(composer, changed1, thumbDp, ticks, onValueChangeFinished, en);
        if (AudioAttributesFactory.skippable(composer, dirty, 10) && AudioAttributesFactory.skippable(composer, dirty1, 4)) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            if (remembered == SharedHolder.sharedInstance) {
                remembered = new SliderState();
                composer.updateRememberedValue(remembered);
            }
            SliderState state = (SliderState) remembered;
            state.value = value;
            state.range = range;
            state.onChange = en ? (Function1) onValueChange : null;
            state.onFinish = onValueChangeFinished;
            state.step = step;
            DensityConverter density = (DensityConverter) composer.consume(LocalProviders.density);
            float thumbPx = density.dpToPx(thumbDp) / 2.0f;
            float trackPx = density.dpToPx(4.0f);
            state.thumbRadius = thumbPx;
            float span = range.endInclusive - range.start;
            float fraction = span > 0.0f ? Math.max(0.0f, Math.min(1.0f, (value - range.start) / span)) : 0.0f;
            long active = en ? accent : Color3.withAlpha(0.38f, ThemeColors.onSurface(composer));
            long inactive = Color3.withAlpha(0.24f, active);
            Function1 onDraw = scope -> {
                PaintScope paint = (PaintScope) scope;
                long size = paint.getSize();
                float w = Float.intBitsToFloat((int) (size >> 32));
                float h = Float.intBitsToFloat((int) size);
                state.width = upright ? h : w;
                float left = thumbPx;
                float right = state.width - thumbPx;
                float cy = (upright ? w : h) / 2.0f;
                float x = left + (right - left) * fraction;
                paint.drawRoundRect(inactive, trackPx / 2.0f, trackPx / 2.0f, at(upright, h, upright ? right : left, cy - trackPx / 2.0f),
                        extent(upright, right - left, trackPx), EmptyComposition.INSTANCE);
                paint.drawRoundRect(active, trackPx / 2.0f, trackPx / 2.0f, at(upright, h, upright ? x : left, cy - trackPx / 2.0f),
                        extent(upright, x - left, trackPx), EmptyComposition.INSTANCE);
                if (ticks && step > 0.0f && span / step <= 100.0f) {
                    for (float t = range.start; t <= range.endInclusive + step / 2.0f; t += step) {
                        float tx = left + (right - left) * ((t - range.start) / span);
                        paint.drawCircleRaw(tx <= x ? Color3.withAlpha(0.54f, Color3.WHITE) : active, trackPx / 4.0f, at(upright, h, tx, cy), EmptyComposition.INSTANCE);
                    }
                }
                paint.drawCircleRaw(active, thumbPx, at(upright, h, x, cy), EmptyComposition.INSTANCE);
                return Unit.INSTANCE;
            };
            TripleFunction onStopped = (scope, velocity, continuation) -> {
                state.finish();
                return Unit.INSTANCE;
            };
            ChainedElement track = upright ? androidx.compose.foundation.layout.I.Ooo(WeightModifier.INSTANCE.weight(1.0f), Math.max(thumbDp, 24.0f))
                    : androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), Math.max(thumbDp, 24.0f));
            track = track.then(new DraggableElement(state, upright ? Orientation.Vertical : Orientation.Horizontal, en, upright, null, onStopped));
            ChainedElement drawn = androidx.compose.ui.draw.o.O(track, onDraw);
            boolean titled = (defaults & 16) == 0 && label != null && !label.isEmpty();
            Function1 format = (defaults & 64) == 0 && valueLabel instanceof Function1 ? (Function1) valueLabel : null;
            AudioAttributesFactory.column(m, (Function2) (c2, f) -> {
                Composer inner = (Composer) c2;
                if (titled || format != null) {
                    RowMeasurePolicy policy = BoxFactory.rowMeasurePolicy(Shapes.SPRING_HIGH, ChatHelper.CENTER_VERTICALLY, inner, 54);
                    AudioAttributesFactory.layout(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), policy, (Function2) (c3, f3) -> {
                        Composer row = (Composer) c3;
                        ComposeFunctions.Text(titled ? label : "", WeightModifier.INSTANCE.weight(1.0f), ThemeColors.onSurface(row), 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, row, 0, 0, 131064);
                        if (format != null) {
                            ComposeFunctions.Text(String.valueOf(format.invoke(Float.valueOf(value))), null, active, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, row, 0, 0, 131066);
                        }
                        return Unit.INSTANCE;
                    }, null, inner);
                }
                BoxFactory.box(drawn, inner, 0);
                return Unit.INSTANCE;
            }, composer);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                slider(value, range, onValueChange, modifier, label, thumb, valueLabel, color, steps, discrete, thumbSize, showTicks,
                        onValueChangeFinished, enabled, vertical, (Composer) next, BandsScreen.spreadBits(changed | 1), BandsScreen.spreadBits(changed1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The point {@code along} the track from its start and {@code across} it; an upright track starts at the bottom of {@code height}. */
    private static long at(boolean upright, float height, float along, float across) {
        return upright ? pack(across, height - along) : pack(along, across);
    }

    /** A size of {@code along} the track by {@code across} it. */
    private static long extent(boolean upright, float along, float across) {
        return upright ? pack(across, along) : pack(along, across);
    }
}
