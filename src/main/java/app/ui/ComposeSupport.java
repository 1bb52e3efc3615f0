package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

/**
 * Statics that composables and coroutines share: results of a call (a value, or a
 * {@link Failure} that holds what it threw), null checks, and the composer's key hash and
 * modifier materialising.
 */
public class ComposeSupport {
    /** Icons built on first use. */
    public static ParagraphStyleKey defaultIcon;
    public static ParagraphStyleKey lastIcon;

    /** As an outline (the subclasses): a rectangle, a rounded rectangle or a path. */
    protected ComposeSupport() {
    }

    /** The bounds of this outline. */
    public AudioSessionMetrics wrapped() {
        if (this instanceof BoundsWrapper) {
            RoundRect rect = ((BoundsWrapper) this).bounds;
            return new AudioSessionMetrics(rect.left, rect.top, rect.right, rect.bottom);
        }
        if (this instanceof PageSourceAdapter) {
            RectF bounds = new RectF();
            ((PageSourceAdapter) this).source.path.computeBounds(bounds, true);
            return new AudioSessionMetrics(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
        throw new IllegalStateException("not an outline");
    }

    /** The centre of a packed size (Compose's {@code Size.center}): half its width and height, packed as an offset. */
    public static long halveSize(long packedSize) {
        return Composables.packFloats(Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0f,
                Float.intBitsToFloat((int) packedSize) / 2.0f);
    }

    // ---- results -------------------------------------------------------------------------

    /** Throws what a failed result holds (the app's failure box or kotlin's); a successful result passes. */
    public static void throwIfError(Object result) {
        if (result instanceof Failure) {
            throw sneaky(((Failure) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        throwIfError(result);
    }

    /** The result of a call that threw {@code exception}. */
    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static Object wrapError(Throwable exception) {
        return createFailure(exception);
    }

    public static Object wrapFailure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return createFailure(exception);
    }

    private static RuntimeException sneaky(Throwable exception) {
        ComposeSupport.<RuntimeException>throwAs(exception);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAs(Throwable exception) throws T {
        throw (T) exception;
    }

    // ---- checks ----------------------------------------------------------------------------

    public static void checkNotNullParameter(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, int second) {
        return Preconditions.areEqual(first, second);
    }

    public static boolean sameLong(long first, long second) {
        return first == second;
    }

    // ---- composition -----------------------------------------------------------------------

    public static int currentCompositeKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static ChainedElement materializeModifier(Composer composer, ChainedElement modifier) {
        return Preconditions.materialize(composer, modifier);
    }

    // ---- numbers and geometry ----------------------------------------------------------------

    /** Index of {@code value} in the sorted {@code array}, or {@code -(insertion point) - 1}. */
    public static int binarySearchLong(long[] array, long value) {
        return Arrays.binarySearch(array, value);
    }

    public static long packFloats(float first, float second) {
        return Composables.packFloats(first, second);
    }

    public static AudioSessionMetrics fromRectF(RectF rect) {
        return new AudioSessionMetrics(rect.left, rect.top, rect.right, rect.bottom);
    }

    // ---- savers --------------------------------------------------------------------------------

    /** A saver that saves a value as a list ({@code save}) and restores it from that list ({@code restore}). */
    public static BoundsHolder2 createWrapperLayout(kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        return new BoundsHolder2(save, restore);
    }

    // ---- geometry, borders and dividers --------------------------------------------------------

    /** {@code rect} rounded to whole pixels. */
    public static android.graphics.Rect toIntRect(AudioSessionMetrics rect) {
        return new android.graphics.Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }

    /** {@code modifier} with a border {@code width} dp wide, of {@code color}, in {@code shape}. */
    public static ChainedElement border(ChainedElement modifier, float width, long color, Object shape) {
        return modifier.then(new androidx.compose.foundation.BorderModifierNodeElement(width, new SolidBrush(color), (ShapeSpec) shape));
    }

    /**
     * A horizontal line across the width, {@code thickness} dp thick (Material's divider); bits 1,
     * 2 and 4 of {@code defaults} leave out the modifier, take 1 dp, and the outline variant colour.
     */
    public static void divider(ChainedElement modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1562471785);
        ChainedElement base = (defaults & 1) != 0 || modifier == null ? NoOpModifier.INSTANCE : modifier;
        float lineThickness = (defaults & 2) != 0 ? 1.0f : thickness;
        long lineColor = (defaults & 4) != 0 ? ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).outlineVariant : color;
        ChainedElement sized = androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.Oo(base), lineThickness);
        kotlin.jvm.functions.Function1 onDraw = scope -> {
            PaintScope paintScope = (PaintScope) scope;
            float px = paintScope.dpToPx(lineThickness);
            float y = px / 2.0f;
            float width = Float.intBitsToFloat((int) (paintScope.getSize() >> 32));
            long start = Composables.packFloats(0.0f, y);
            long end = Composables.packFloats(width, y);
            PaintScope.drawLineDefault(paintScope, lineColor, start, end, px, null, 48);
            return kotlin.Unit.INSTANCE;
        };
        Widgets.spacer(composer, androidx.compose.ui.draw.o.O(sized, onDraw));
        composer.endReplaceGroup();
    }

    // ---- composition ---------------------------------------------------------------------------

    public static ContentSlot composableLambda(int key, Object block, Composer composer) {
        return Composables.composableLambda(key, block, composer);
    }

    /** A container's colours ({@link Composables#cardColors}). */
    public static LongQuad containerColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        return Composables.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed, defaults);
    }

    // ---- lazy lists -------------------------------------------------------------------------

    /**
     * Compose's LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content) (ComposeInvoker 1 restarts it): {@link Flags#layout} along the
     * vertical axis. Bits of {@code defaults} leave out 0 the modifier, 1 the state (a remembered one), 2 the padding
     * (none), 3 the arrangement (top), 4 the alignment (start), 5 the fling, 6 userScrollEnabled (on), 7 the overscroll.
     */
    public static void renderToolbarSpaceBetween(ChainedElement modifier, BoundsOwner state, PaddingProvider contentPadding,
            NestedScrollingChild verticalArrangement, HorizontalAlignment horizontalAlignment, ChainedElement flingBehavior, boolean userScrollEnabled,
            EventHandler overscrollEffect, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-740714857);
        Flags.layout((defaults & 1) != 0 || modifier == null ? NoOpModifier.INSTANCE : modifier,
                (defaults & 2) != 0 || state == null ? Defaults13.obtainVector(0, 1, composer) : state, (defaults & 4) != 0 ? null : contentPadding,
                true, null, (defaults & 64) != 0 || userScrollEnabled, null, (defaults & 16) != 0 || horizontalAlignment == null ? ChatHelper.START : horizontalAlignment,
                (defaults & 8) != 0 || verticalArrangement == null ? Shapes.TOP : verticalArrangement, null, null, content, composer, 0, 0, 0);
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new ComposeInvoker(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                    userScrollEnabled, overscrollEffect, content, changed, defaults, 1));
        }
    }

    /**
     * Compose's LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content) (ComposeInvoker 0 restarts it): {@link Flags#layout} along the
     * horizontal axis, with {@code defaults} read as the column's (the arrangement start, the alignment top).
     */
    public static void renderToolbarMonopoly(ChainedElement modifier, BoundsOwner state, PaddingProvider contentPadding,
            ArrangementStrategy horizontalArrangement, VerticalBias verticalAlignment, ChainedElement flingBehavior, boolean userScrollEnabled,
            EventHandler overscrollEffect, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1724297413);
        Flags.layout((defaults & 1) != 0 || modifier == null ? NoOpModifier.INSTANCE : modifier,
                (defaults & 2) != 0 || state == null ? Defaults13.obtainVector(0, 1, composer) : state, (defaults & 4) != 0 ? null : contentPadding,
                false, null, (defaults & 64) != 0 || userScrollEnabled, null, null, null,
                (defaults & 16) != 0 || verticalAlignment == null ? ChatHelper.TOP : verticalAlignment,
                (defaults & 8) != 0 || horizontalArrangement == null ? Shapes.START : horizontalArrangement, content, composer, 0, 0, 0);
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new ComposeInvoker(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
                    userScrollEnabled, overscrollEffect, content, changed, defaults, 0));
        }
    }

    /**
     * Compose's LazyRow as the chat's input bar calls it (its attachments): {@link #renderToolbarMonopoly}. Its {@code defaults}
     * are LazyRow's, which count reverseLayout (bit 3) too: bit 7 leaves userScrollEnabled on.
     */
    public static void lazyRow(ChainedElement modifier, BoundsOwner state, PaddingProvider contentPadding, ArrangementStrategy horizontalArrangement,
            VerticalBias verticalAlignment, ChainedElement flingBehavior, boolean userScrollEnabled, EventHandler overscrollEffect,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        renderToolbarMonopoly(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, (defaults & 128) != 0 || userScrollEnabled,
                overscrollEffect, content, composer, 0, 0);
    }

    /**
     * One item of a lazy layout (Compose's {@code SkippableItem}): the item at {@code index} under
     * {@code key}, composed by its provider in a group of its own so that it restarts alone.
     */
    public static void renderKeyedItem(ItemCounter items, Object saveableState, int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(1439843069);
        items.renderItem(index, composer, key);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda16(items, saveableState, index, key, changed);
        }
    }

    /**
     * A value field (BoxLambda's): the value's text in the app's text field, filling {@code modifier}, one line; each edit's
     * text goes to {@code onValueChange}. Its one caller leaves the style, the slots, the error state and the visual
     * transformation at their defaults; the field takes the theme's text-field colours.
     */
    public static void valueField(ChainedElement modifier, DisplayValue value, TextStyle textStyle, ContentSlot label, ContentSlot placeholder,
                                  ContentSlot trailingIcon, boolean isError, Mapper visualTransformation, kotlin.jvm.functions.Function1 onValueChange,
                                  Composer composer, int changed, int defaults) {
        AudioBridge.outlinedField(String.valueOf(value), onValueChange, modifier, false, textStyle, label, placeholder, trailingIcon, isError,
                visualTransformation, null, null, true, 1, 1, null, null, ButtonPreview.textFieldColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, -1),
                composer, changed, 0, 0);
    }

    /** A text field's value as the input method's extracted text (Compose's TextFieldValue.toExtractedText). */
    public static android.view.inputmethod.ExtractedText toExtractedText(AnnotatedString value) {
        android.view.inputmethod.ExtractedText extracted = new android.view.inputmethod.ExtractedText();
        extracted.text = value.content.text;
        extracted.startOffset = 0;
        extracted.partialEndOffset = value.content.text.length();
        extracted.partialStartOffset = -1;
        extracted.selectionStart = TextRangeValue.min(value.selection);
        extracted.selectionEnd = TextRangeValue.max(value.selection);
        extracted.flags = value.content.text.indexOf('\n') >= 0 ? 0 : android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE;
        return extracted;
    }

    /**
     * The post-EQ orbit's target (TaggedHolder.computeState): each channel's gains read at {@code centers}
     * (PostEqConfig's bands stand at its centre frequencies): the curve, plus the reverb's IRS correction
     * when it is to be applied ({@link EqualizerState#orbitEnabled}) and the reverb runs, less the balance
     * correction on one side: a positive balance lowers the left channel, a negative one the right.
     */
    public static TransitionValues createBitmapWithColorSpace(EqualizerState state, boolean reverbActive, float[] centers) {
        PostEqConfig config = (PostEqConfig) state;
        float[] gains = gainsAt(config.bands, centers);
        float[] irs = gainsAt(config.irsEqBands, centers);
        float[] balance = gainsAt(config.balanceBands, centers);
        java.util.ArrayList left = new java.util.ArrayList(centers.length);
        java.util.ArrayList right = new java.util.ArrayList(centers.length);
        for (int i = 0; i < centers.length; i++) {
            float gain = state.orbitEnabled && reverbActive ? gains[i] + irs[i] : gains[i];
            left.add(gain - Math.max(0.0f, balance[i]));
            right.add(gain + Math.min(0.0f, balance[i]));
        }
        return new TransitionValues(true, left, right);
    }

    private static float[] gainsAt(java.util.List gains, float[] centers) {
        int count = Math.min(gains.size(), PostEqConfig.BAND_FREQUENCIES.length);
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = ((Number) gains.get(i)).floatValue();
        }
        return CurveMath.interpolate(Arrays.copyOf(PostEqConfig.BAND_FREQUENCIES, count), values, centers);
    }

    /**
     * A drawable resource as the image composables draw it (Compose's painterResource): its bitmap,
     * or the drawable rendered at its intrinsic size (an adaptive launcher icon), remembered per id.
     */
    public static AndroidImageBitmap painterResource(int id, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        composer.startReplaceGroup(-1633490746);
        boolean changed = composer.changed(id) | composer.changed(context);
        Object image = composer.rememberedValue();
        if (changed || image == SharedHolder.sharedInstance) {
            Drawable drawable = context.getDrawable(id);
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.draw(new Canvas(bitmap));
            }
            image = new AndroidImageBitmap(bitmap);
            composer.updateRememberedValue(image);
        }
        composer.end(false);
        return (AndroidImageBitmap) image;
    }

    /** painterResource under the compact files' name. */
    public static AndroidImageBitmap l1(int id, Composer composer) {
        return painterResource(id, composer);
    }

    /** painterResource as the developer card calls it (its avatar). */
    public static AndroidImageBitmap loadVectorResource(int id, Composer composer) {
        return painterResource(id, composer);
    }

    /** The app's labelled slider ({@link Components#slider}) under the name the beginner screen calls it. */
    public static void renderAnimatedProgress(float value, FloatRange range, kotlin.jvm.functions.Function1 onValueChange, ChainedElement modifier,
            String label, String thumb, kotlin.jvm.functions.Function1 valueLabel, long color, float steps, boolean discrete, float thumbSize,
            boolean showTicks, ValueProvider4 onValueChangeFinished, boolean enabled, boolean vertical, Composer composer, int changed,
            int changed1, int defaults) {
        Components.slider(value, range, onValueChange, modifier, label, thumb, valueLabel, color, steps, discrete, thumbSize, showTicks,
                onValueChangeFinished, enabled, vertical, composer, changed, changed1, defaults);
    }

    /** The theme's surface colour (a card's container on the main screen's list section). */
    public static long surfaceColor(Composer composer) {
        return ColorSchemeKt.getSurface(composer);
    }

    /**
     * A screen of the shape {@code (PlaybackController, onBack)} whose content the cut lost, like the main
     * screen's last page ({@link ScopeProvider#content}, kind 0 of the same restart lambda
     * {@link ActionInvoker2}, which restarts this as kind 1): while it shows, the back gesture runs
     * {@code onBack}.
     */
    public static void renderControls(PlaybackController controller, ValueProvider4 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1195304147);
        backOnlyScreen(onBack, composer, changed);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionInvoker2(controller, onBack, changed, 1));
        }
    }

    /** As {@link #renderControls}, the screen {@link ActionInvoker2} restarts as kind 2. */
    public static void renderActions(PlaybackController controller, ValueProvider4 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1470224553);
        backOnlyScreen(onBack, composer, changed);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionInvoker2(controller, onBack, changed, 2));
        }
    }

    private static void backOnlyScreen(ValueProvider4 onBack, Composer composer, int changed) {
        int dirty = (changed & 48) == 0 ? changed | (composer.changedInstance(onBack) ? 32 : 16) : changed;
        if ((dirty & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AudioAttributesFactory.backHandler(onBack, null, composer, 0);
        }
    }

    /**
     * {@code content} with {@code color} as its content colour (M3's ProvideContentColor), under the
     * name the first commit's box content lambda calls it by (BoxLambda2 kind 1).
     */
    public static void provideDurationScalingCoroutineContext(long color, TwoArgFunction content, Composer composer, int changed) {
        ButtonTokens.render(color, content, composer, changed);
    }

    /** The app's slider ({@link Components#slider}) under the name the scale settings call it by. */
    public static void composableSlider(float value, FloatRange range, kotlin.jvm.functions.Function1 onValueChange, ChainedElement modifier, String label, Object thumb,
                                        Object valueLabel, long color, float steps, boolean discrete, float thumbSize, boolean showTicks,
                                        Object onValueChangeFinished, boolean enabled, boolean vertical, Composer composer, int changed, int changed1, int defaults) {
        Components.slider(value, range, onValueChange, modifier, label, thumb, valueLabel, color, steps, discrete, thumbSize, showTicks, onValueChangeFinished,
                enabled, vertical, composer, changed, changed1, defaults);
    }

    /**
     * {@link #renderToolbarMonopoly} (LazyRow) under the name EqualizerPanel2 calls it by (the band chips): its items
     * {@code arrangement} apart, the rest at the defaults its one caller leaves them to ({@code reverseLayout} false).
     */
    public static void renderToolbarSurface(ChainedElement modifier, Object state, Object contentPadding, DefaultCornerShape arrangement,
            Object verticalAlignment, Object flingBehavior, boolean reverseLayout, Object overscrollEffect, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        renderToolbarMonopoly(modifier, null, null, (ArrangementStrategy) arrangement, null, null, true, null, content, composer, changed, 246);
    }

    /** {@link #renderCircularProgressWithLabel} (a band's knob) under the name EqualizerPanel2 calls it by. */
    public static void renderValueControl(float value, kotlin.jvm.functions.Function1 onValueChange, NoOpModifier modifier, float size, String label,
            String valueText, float minValue, float maxValue, long color, ValueProvider4 onValueClick, kotlin.jvm.functions.Function1 onDragChange,
            boolean enabled, boolean active, Composer composer, int changed) {
        renderCircularProgressWithLabel(value, onValueChange, modifier, size, label, valueText, minValue, maxValue, color, onValueClick, onDragChange,
                enabled, active, composer, changed);
    }

    /**
     * A band's knob ({@link EqualizerRow} restarts it): a {@code size} dp dial whose 270-degree arc fills to {@code value} (0..1) in
     * {@code color} (faded while not {@code active}) around {@code valueText}, over its {@code label}. While {@code enabled} a drag on
     * the dial turns it (right or up raises it, a dial's width for the whole range) through {@code onValueChange}, with
     * {@code onDragChange} told when the drag starts and ends, and a tap on it runs {@code onValueClick}. {@code minValue} and
     * {@code maxValue} (zeros from its one caller) are read by nothing the cut kept.
     */
    public static void renderCircularProgressWithLabel(float value, kotlin.jvm.functions.Function1 onValueChange, NoOpModifier modifier, float size,
            String label, String valueText, float minValue, float maxValue, long color, ValueProvider4 onValueClick,
            kotlin.jvm.functions.Function1 onDragChange, boolean enabled, boolean active, Composer composer, int changed) {
        composer.startRestartGroup(-1790478123);
        DensityConverter density = (DensityConverter) composer.consume(LocalProviders.density);
        float sizePx = density.dpToPx(size), stroke = density.dpToPx(6.0f);
        long arc = active ? color : Color3.withAlpha(0.5f, color);
        MutableValue current = States.rememberUpdatedState(Float.valueOf(value), composer);
        MutableValue onChange = States.rememberUpdatedState(onValueChange, composer);
        MutableValue onDrag = States.rememberUpdatedState(onDragChange, composer);
        kotlin.jvm.functions.Function1 onDraw = scope -> {
            PaintScope paint = (PaintScope) scope;
            android.graphics.Canvas canvas = CanvasHelpers.getNativeCanvas(paint.getDrawContext().getCanvas());
            android.graphics.Paint line = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            line.setStyle(android.graphics.Paint.Style.STROKE);
            line.setStrokeWidth(stroke);
            line.setStrokeCap(android.graphics.Paint.Cap.ROUND);
            android.graphics.RectF bounds = new android.graphics.RectF(stroke, stroke, sizePx - stroke, sizePx - stroke);
            line.setColor(Color3.toArgb(Color3.withAlpha(0.2f, color)));
            canvas.drawArc(bounds, 135.0f, 270.0f, false, line);
            line.setColor(Color3.toArgb(arc));
            canvas.drawArc(bounds, 135.0f, 270.0f * Math.max(0.0f, Math.min(1.0f, value)), false, line);
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.ui.input.pointer.PointerInputEventHandler turn = (scope, continuation) -> {
            float[] turned = new float[1];
            ValueProvider4 end = () -> ((kotlin.jvm.functions.Function1) onDrag.getValue()).invoke(Boolean.FALSE);
            return GestureDetectors.detectDrag(scope, start -> {
                turned[0] = ((Number) current.getValue()).floatValue();
                return ((kotlin.jvm.functions.Function1) onDrag.getValue()).invoke(Boolean.TRUE);
            }, end, end, (change, amount) -> {
                long moved = ((Offset) amount).packedValue;
                turned[0] = Math.max(0.0f, Math.min(1.0f, turned[0] + (Float.intBitsToFloat((int) (moved >> 32)) - Float.intBitsToFloat((int) moved)) / sizePx));
                return ((kotlin.jvm.functions.Function1) onChange.getValue()).invoke(Float.valueOf(turned[0]));
            }, continuation);
        };
        ChainedElement dial = androidx.compose.foundation.layout.I.ooo(modifier == null ? NoOpModifier.INSTANCE : modifier, size);
        if (enabled) {
            dial = PointerModifiers.pointerInput(androidx.compose.foundation.o.oO(dial, true, null, null, onValueClick, 6), kotlin.Unit.INSTANCE, turn);
        }
        ChainedElement drawn = androidx.compose.ui.draw.o.O(dial, onDraw);
        AudioAttributesFactory.layout(NoOpModifier.INSTANCE, BoxFactory.columnMeasurePolicy(Shapes.createDefaultCorner(4), ChatHelper.CENTER_HORIZONTALLY,
                composer, 48), (kotlin.jvm.functions.Function2) (c, ch) -> {
                    Composer column = (Composer) c;
                    AudioAttributesFactory.box(drawn, ChatHelper.CENTER, false, (kotlin.jvm.functions.Function2) (c2, ch2) -> {
                        ComposeFunctions.Text(valueText, null, arc, ComposeHelpers.intToLongBits(13), BandSetFactory.semiBold(), null, 0L, null, 0L, 0,
                                false, 0, 0, null, (Composer) c2, 0, 0, 131026);
                        return kotlin.Unit.INSTANCE;
                    }, column);
                    ComposeFunctions.Text(label, null, ThemeColors.muted(column), ComposeHelpers.intToLongBits(11), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, column, 0, 0, 131026);
                    return kotlin.Unit.INSTANCE;
                }, WeightModifier.INSTANCE, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EqualizerRow(value, onValueChange, modifier, size, label, valueText, minValue, maxValue, color, onValueClick, onDragChange,
                    enabled, active, changed));
        }
    }

    /** The skill the assistant works with (the skills store's selected one), from the state that collects it. */
    public static Endpoint currentSkill(MutableValue selected) {
        return (Endpoint) selected.getValue();
    }

    /**
     * A skill's card in the skills panel (SkillsSection): the first commit's card body ({@link TunerPanel} variant 1) in a
     * card as wide as the list, in the display language the screens provide. Its header's icon deletes the skill (the
     * official ones show their tag instead), and its row of controls shares, exports, applies the skill's keyframes
     * (when it has any) and mounts it (while another is the active one); the details it shows below are its own state.
     */
    public static void renderContainerDefault(Endpoint skill, boolean active, ValueProvider4 onMount, ValueProvider4 onApply,
                                              ValueProvider4 onExport, ValueProvider4 onShare, ValueProvider4 onDelete, Composer composer) {
        composer.startReplaceGroup(-1554722137);
        Mode mode = (Mode) composer.consume(CodeTables.registry);
        MutableValue detailsShown = StateFactory.rememberMutable(Boolean.FALSE, composer);
        ContentSlot content = Composables.composableLambda(-1554722138, new TunerPanel(skill, mode, onDelete, mode == Mode.PRIMARY, active,
                onShare, onExport, onApply, onMount, detailsShown), composer);
        LongQuad colors = Composables.cardColors(ThemeColors.cardContainer(composer), 0L, 0L, 0L, composer, 0, 14);
        BandHeader.card(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), Shapes.roundedShape(16), colors, null, null, content,
                composer, 196614, 24);
        composer.endReplaceGroup();
    }
}
