package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * R8's merge of small top-level files: the image composables, the theme's typography, paragraph
 * measuring, the ripple host lookup, coroutine and collection helpers, stored-preset parsing and
 * some icons.
 */
public final class AudioBridge {
    /** The open lock, kept once built. */
    public static ParagraphStyleKey cachedIcon;
    private static ParagraphStyleKey volumeIcon;
    private static ParagraphStyleKey volumeOffIcon;
    private static ParagraphStyleKey personIcon;
    private static HostState launchIcon;

    private AudioBridge() {
    }

    // ---- lazy layout -------------------------------------------------------------------------

    /**
     * Compose's LazyLayout(itemProvider, modifier, prefetchState, measurePolicy) (ComposeLambda5 1 restarts it): a
     * subcompose layout ({@link MeasuredLayout}) whose measure pass is {@code measurePolicy}, called with a
     * {@link LazyLayoutScope} over the items {@code itemProvider} gives and the constraints; the scope composes
     * each item it measures under the item's key. Nothing is composed ahead ({@code prefetchState} only goes with it).
     */
    public static void render(ShellModel itemProvider, ChainedElement modifier, ShellState prefetchState, TwoArgFunction measurePolicy,
                              Composer composer, int changed) {
        composer.startRestartGroup(-1200213745);
        Object remembered = composer.rememberedValue();
        if (remembered == SharedHolder.sharedInstance) {
            remembered = new java.util.HashMap();
            composer.updateRememberedValue(remembered);
        }
        java.util.HashMap contents = (java.util.HashMap) remembered;
        MeasuredLayout.render(modifier, (kotlin.jvm.functions.Function2) (scope, constraints) -> {
            MeasuredLayout.Scope subcompose = (MeasuredLayout.Scope) scope;
            Object result = measurePolicy.apply2(new LazyLayoutScope(subcompose, (ItemCounter) itemProvider.invoke(), contents), constraints);
            contents.keySet().retainAll(subcompose.used);
            return result;
        }, composer, 0, 0);
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new ComposeLambda5(itemProvider, modifier, prefetchState, (FunctionType) measurePolicy, changed, 1));
        }
    }

    // ---- theme -----------------------------------------------------------------------------

    /** The typography the theme provides. */
    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(TypographyLocals.LOCAL);
    }

    // ---- coroutines ------------------------------------------------------------------------

    /** Throws the job's cancellation when the job of {@code context} is no longer active. */
    public static void ensureActive(CompositionRef context) {
        CoroutineBuilders.ensureActive(context);
    }

    // ---- collections -----------------------------------------------------------------------

    /** The read-only set of what a set builder collected (Kotlin's {@code buildSet}), in order. */
    public static Set freezeList(java.util.Collection built) {
        return Collections.unmodifiableSet(new LinkedHashSet(built));
    }

    public static List toImmutable(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    /** The elements of {@code values}, in order, without repeats. */
    public static Set setOf(Object[] values) {
        return Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(values)));
    }

    /** The elements of {@code first} followed by those of {@code second} not already there. */
    public static Set union(Set first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }

    // ---- stored presets --------------------------------------------------------------------

    /** Whether two JSON values hold the same content (objects compared key by key, arrays in order). */
    public static boolean matches(Object first, Object second) {
        if (first instanceof JSONObject && second instanceof JSONObject) {
            JSONObject a = (JSONObject) first;
            JSONObject b = (JSONObject) second;
            if (a.length() != b.length()) {
                return false;
            }
            Iterator keys = a.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                if (!b.has(key) || !matches(a.opt(key), b.opt(key))) {
                    return false;
                }
            }
            return true;
        }
        if (first instanceof JSONArray && second instanceof JSONArray) {
            JSONArray a = (JSONArray) first;
            JSONArray b = (JSONArray) second;
            if (a.length() != b.length()) {
                return false;
            }
            for (int i = 0; i < a.length(); i++) {
                if (!matches(a.opt(i), b.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        if (first instanceof Number && second instanceof Number) {
            return ((Number) first).doubleValue() == ((Number) second).doubleValue();
        }
        return first == null ? second == null : first.equals(second);
    }

    /**
     * The presets stored as a JSON array in {@code stored}, each read as the preset screen reads it,
     * and how many stored entries could not be read (all of them, when the text is no JSON array).
     */
    public static StoredEntries parseEntries(Object stored) {
        ArrayList list = new ArrayList();
        if (!(stored instanceof String) || StringUtils.isBlank((String) stored)) {
            return new StoredEntries(list, 0);
        }
        JSONArray array;
        try {
            array = new JSONArray((String) stored);
        } catch (Exception e) {
            return new StoredEntries(list, 1);
        }
        int dropped = 0;
        for (int i = 0; i < array.length(); i++) {
            Object parsed;
            try {
                parsed = UiHelpers2.parsePresetJson(array.getJSONObject(i));
            } catch (Exception e) {
                parsed = null;
            }
            if (parsed instanceof Endpoint) {
                list.add(parsed);
            } else {
                dropped++;
            }
        }
        return new StoredEntries(list, dropped);
    }

    // ---- ripples ---------------------------------------------------------------------------

    /** The content view a ripple draws in: the nearest {@code android.R.id.content} above {@code view}, else its root. */
    public static ViewGroup findHostView(View view) {
        View current = view;
        while (current.getId() != android.R.id.content) {
            ViewParent parent = current.getParent();
            if (!(parent instanceof View)) {
                break;
            }
            current = (View) parent;
        }
        return (ViewGroup) current;
    }

    /** The ripple container of {@code host}: the one already there, else a new one added to it. */
    public static RippleContainer obtainContainer(ViewGroup host) {
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            if (child instanceof RippleContainer) {
                return (RippleContainer) child;
            }
        }
        RippleContainer container = new RippleContainer(host.getContext());
        host.addView(container);
        return container;
    }

    // ---- text ------------------------------------------------------------------------------

    /**
     * {@code text} laid out in {@code style} within {@code constraints}, in at most {@code maxLines} lines. {@code defaults} is
     * Compose's Paragraph(text, style, constraints, density, fontFamilyResolver, spanStyles, placeholders, maxLines, ...) mask:
     * bit 128 leaves maxLines at its default (32 and 64 are the span styles and placeholders).
     */
    public static Paragraph measureParagraph(String text, TextStyle style, long constraints, DensityConverter density, FontResolver fontResolver,
                                             int maxLines, int defaults) {
        ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(text, style, density, fontResolver, LayoutDirection2.Ltr);
        return new Paragraph(intrinsics, (defaults & 128) != 0 ? Integer.MAX_VALUE : maxLines, Paragraph.OVERFLOW_CLIP, constraints);
    }

    // ---- images ----------------------------------------------------------------------------

    /**
     * Draws {@code image} (a bitmap or a vector) in the space {@code modifier} gives: filling it,
     * cropped, when a content scale is given, else fitted inside it; at {@code alpha}.
     */
    static void image(Object image, String contentDescription, ChainedElement modifier, boolean crop, float alpha, Composer composer) {
        Function1 onDraw = scope -> {
            drawImageInto((PaintScope) scope, image, crop, alpha);
            return Unit.INSTANCE;
        };
        ChainedElement drawn = androidx.compose.ui.draw.o.O(modifier != null ? modifier : NoOpModifier.INSTANCE, onDraw);
        // as Compose's Image: a description is the image's semantics, with the image role (none: decorative, not announced)
        BoxFactory.box(contentDescription == null ? drawn : SemanticsExt.appendSemantics(drawn, false, new StyleApplier(2, contentDescription)), composer, 0);
    }

    static void drawImageInto(PaintScope scope, Object image, boolean crop, float alpha) {
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        if (image instanceof ParagraphStyleKey) {
            ComposeUtils.drawVector(scope, (ParagraphStyleKey) image, Color3.UNSPECIFIED);
            return;
        }
        AndroidImageBitmap bitmap = image instanceof AndroidImageBitmap ? (AndroidImageBitmap) image : image instanceof BitmapImage ? new AndroidImageBitmap(((BitmapImage) image).bitmap) : null;
        if (bitmap == null || width <= 0.0f || height <= 0.0f) {
            return;
        }
        int bw = bitmap.bitmap.getWidth();
        int bh = bitmap.bitmap.getHeight();
        float scale = crop ? Math.max(width / bw, height / bh) : Math.min(width / bw, height / bh);
        long srcOffset = 0L;
        long srcSize = ((long) bw << 32) | (bh & 0xFFFFFFFFL);
        int dw = Math.round(bw * scale);
        int dh = Math.round(bh * scale);
        int dx = Math.round((width - dw) / 2.0f);
        int dy = Math.round((height - dh) / 2.0f);
        scope.drawImageRaw(bitmap, srcOffset, srcSize, ((long) dx << 32) | (dy & 0xFFFFFFFFL), ((long) dw << 32) | (dh & 0xFFFFFFFFL), alpha, null, 1);
    }

    /** An image composable (bitmap, contentDescription, modifier, contentScale). */
    public static void drawImage(Object bitmap, String contentDescription, ChainedElement modifier, Object contentScale, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1396260732);
        image(bitmap, contentDescription, modifier, contentScale != null, 1.0f, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                drawImage(bitmap, contentDescription, modifier, contentScale, (Composer) next, BandsScreen.spreadBits(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static void lI(Object bitmap, String contentDescription, ChainedElement modifier, Object contentScale, Composer composer, int changed, int defaults) {
        drawImage(bitmap, contentDescription, modifier, contentScale, composer, changed, defaults);
    }

    /** An image composable (painter, contentDescription, modifier, alignment, contentScale, alpha); bit 32 of {@code defaults}: alpha 1. */
    public static void drawImage(Object painter, String contentDescription, ChainedElement modifier, Object alignment, Object contentScale, float alpha,
                                 Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1142754848);
        image(painter, contentDescription, modifier, contentScale != null, (defaults & 32) != 0 ? 1.0f : alpha, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                drawImage(painter, contentDescription, modifier, alignment, contentScale, alpha, (Composer) next, BandsScreen.spreadBits(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static void image(Object painter, String contentDescription, ChainedElement modifier, Object alignment, Object contentScale, float alpha,
                             Composer composer, int changed, int defaults) {
        drawImage(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults);
    }

    /** {@link #drawImage(Object, String, ChainedElement, Object, Object, float, Composer, int, int)} as ComposeLambda7 restarts it. */
    public static void play(Object painter, String contentDescription, ChainedElement modifier, Object alignment, Object contentScale, float alpha,
                            Composer composer, int changed, int defaults) {
        drawImage(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults);
    }

    /**
     * The picker's open list ({@link PrefsRowParts#PrefsItemList}) as a restartable group (ComposeLambda8
     * restarts it): one entry per item, {@code selected} marked; a pick hands (index, item) to
     * {@code onSelected}, then {@code onDismiss} closes the list.
     */
    public static void yieldFrame(boolean chinese, long textColor, List items, Integer selected, boolean expanded, ValueProvider4 onDismiss,
                                  TwoArgFunction onSelected, Composer composer, int changed) {
        composer.startRestartGroup(-1403257702);
        PrefsRowParts.PrefsItemList(chinese, textColor, items, selected, expanded, onDismiss, onSelected, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                yieldFrame(chinese, textColor, items, selected, expanded, onDismiss, onSelected, (Composer) next, BandsScreen.spreadBits(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static void ll(Object painter, String contentDescription, ChainedElement modifier, Object alignment, Object contentScale, float alpha,
                          Composer composer, int changed, int defaults) {
        drawImage(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults);
    }

    // ---- icons -----------------------------------------------------------------------------

    public static ParagraphStyleKey getVolumeIcon() {
        if (volumeIcon == null) {
            volumeIcon = AudioDeviceSlot.SPEAKER.icon();
        }
        return volumeIcon;
    }

    public static ParagraphStyleKey getVolumeOffIcon() {
        if (volumeOffIcon == null) {
            volumeOffIcon = Icons.build("Filled.VolumeOff", "M4,8H12L8,16Z M14,8L20,16", true);
        }
        return volumeOffIcon;
    }

    /** The person mark of a skill or an account. */
    public static ParagraphStyleKey getIcon() {
        if (personIcon == null) {
            personIcon = Icons.build("Filled.Person", Icons.PERSON, false);
        }
        return personIcon;
    }

    /** The mark of a link that opens outside the app. */
    public static HostState hostState() {
        if (launchIcon == null) {
            launchIcon = AudioAttributesFactory.hostIcon(Icons.build("Filled.Launch", Icons.LAUNCH, true));
        }
        return launchIcon;
    }

    /**
     * The vibration motor report dialog (Material's AlertDialog, its defaults: the theme's extra-large shape, elevation level 3): the report of
     * {@code halInfo} ({@link MotorReportContent} kind 1) as its text, in Chinese when
     * {@code localized}, with {@code accent} for the running mode; the confirm button (kind 0) and a
     * tap outside or back run {@code onDismiss}.
     */
    public static void compose(boolean localized, long accent, HalInfo halInfo, ValueProvider4 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1553021786);
        if ((changed & 1) == 0 && composer.getSkipping() && !composer.changed(localized) && !composer.changedLong(accent)
                && !composer.changed(halInfo) && !composer.changedInstance(onDismiss)) {
            composer.skipToGroupEnd();
        } else {
            ContentSlot confirm = Composables.composableLambda(-1553021785, new MotorReportContent(accent, onDismiss, localized), composer);
            ContentSlot report = Composables.composableLambda(-1553021784, new MotorReportContent(localized, halInfo, accent), composer);
            LayoutDefaults.Scaffold(onDismiss, confirm, NoOpModifier.INSTANCE, null, null, null, report, ((ShapeSet) composer.consume(LocalShapes.provider)).extraLarge,
                    ThemeColors.surface(composer), ThemeColors.secondary(composer), ThemeColors.onSurface(composer),
                    ThemeColors.onSurfaceVariant(composer), ElevationLevels.ELEVATION_HIGH, new PolicyFlags(7), composer, 0, 0);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction2(localized, accent, halInfo, onDismiss, changed));
        }
    }

    /**
     * The haptics picker's closed row under the name its restart lambda (ParamsInvoker) calls it by:
     * {@link PrefsRowParts#PrefsDropdownRow} (Chinese flag, text colour, expanded, selected index,
     * label, enabled, onClick), the same parameters.
     */
    public static void dispatch(boolean chinese, long textColor, boolean expanded, Integer selected, String label, boolean enabled,
                                ValueProvider4 onClick, Composer composer, int changed) {
        PrefsRowParts.PrefsDropdownRow(chinese, textColor, expanded, selected, label, enabled, onClick, composer);
    }

    /**
     * Material's OutlinedTextField as the settings screen calls it: the app's outlined field
     * ({@link CoroutineYield#basicTextField}). The fourth argument is the field's read-only flag (the field is
     * editable unless it is set); no line limit (0) is no limit, one line at least; keyboard options and actions
     * left out (null) are the defaults.
     */
    public static void outlinedField(String value, kotlin.jvm.functions.Function1 onValueChange, ChainedElement modifier, boolean readOnly,
                                     TextStyle textStyle, ContentSlot label, ContentSlot placeholder, ContentSlot trailingIcon, boolean isError,
                                     Mapper visualTransformation, KeyboardOptions2 keyboardOptions, Holder keyboardActions, boolean singleLine,
                                     int maxLines, int minLines, Interaction interactionSource, ShapeSpec shape, FieldColors colors,
                                     Composer composer, int changed, int changed1, int defaults) {
        CoroutineYield.basicTextField(value, onValueChange, modifier, !readOnly, textStyle, label, placeholder, trailingIcon, isError,
                visualTransformation, keyboardOptions != null ? keyboardOptions : KeyboardOptions2.DEFAULT, keyboardActions != null ? keyboardActions : Holder.EMPTY,
                singleLine, singleLine ? 1 : maxLines > 0 ? maxLines : Integer.MAX_VALUE,
                Math.max(1, minLines), interactionSource, shape, fieldColors(colors), composer, changed, changed1, 0);
    }

    /** Material's TextField as the chat's input bar calls it: the same thing as {@link #outlinedField}, the same parameters. */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, ChainedElement modifier, boolean readOnly,
                                 TextStyle textStyle, ContentSlot label, ContentSlot placeholder, ContentSlot trailingIcon, boolean isError,
                                 Mapper visualTransformation, KeyboardOptions2 keyboardOptions, Holder keyboardActions, boolean singleLine,
                                 int maxLines, int minLines, Interaction interactionSource, ShapeSpec shape, FieldColors colors,
                                 Composer composer, int changed, int changed1, int defaults) {
        outlinedField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, trailingIcon, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, defaults);
    }

    /**
     * Material's TextField as its restart lambda ({@link TextFieldLambda}) calls it: the same thing as the outlined field in the
     * form its own restart lambda keeps ({@link TextInputField#render}), the same parameters.
     */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, ChainedElement modifier, boolean enabled,
                                 TextStyle textStyle, ContentSlot label, ContentSlot placeholder, Interpolator2 visualTransformation,
                                 KeyboardOptions2 keyboardOptions, Holder keyboardActions, boolean singleLine, int maxLines, int minLines,
                                 InteractionSourceMarker interactionSource, ShapeSpec shape, TextFieldColorSet colors, Composer composer, int changed) {
        TextInputField.render(value, onValueChange, modifier, enabled, textStyle, label, placeholder, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, (Interaction) interactionSource, shape, (Colors) colors, composer, changed, 0, 0);
    }

    /** Material's TextField as the settings screen calls it (its text input): {@link #outlinedField} with no error state. */
    public static void inputField(String value, kotlin.jvm.functions.Function1 onValueChange, ChainedElement modifier, boolean readOnly,
                                  TextStyle textStyle, ContentSlot label, ContentSlot placeholder, ContentSlot trailingIcon,
                                  KeyboardOptions2 keyboardOptions, Holder keyboardActions, boolean singleLine, int maxLines, int minLines,
                                  Interaction interactionSource, ShapeSpec shape, FieldColors colors, Composer composer, int changed) {
        outlinedField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, trailingIcon, false, null, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, 0, 0);
    }

    /** A text field's full colour set in the short form the app's field takes ({@link Colors}). */
    private static Colors fieldColors(FieldColors colors) {
        if (colors == null || colors instanceof Colors) {
            return (Colors) colors;
        }
        return new Colors(colors.focusedTextColor, colors.unfocusedTextColor, colors.focusedContainerColor, colors.unfocusedContainerColor,
                colors.cursorColor, colors.focusedIndicatorColor, colors.unfocusedIndicatorColor, colors.disabledIndicatorColor, colors.errorTextColor);
    }

    /**
     * A labelled slider with its own thumb (EffectApplier2 kind 0 recomposes it): {@code label} and the
     * value as {@code format} shows it over the app's slider ({@link Components#slider}) across
     * {@code range}, in {@code color} (the primary colour when 0), {@code thumb} its thumb slot;
     * {@code onChange} hears each value, {@code onFinish} the end of a drag.
     */
    public static void applyEffect(float value, int changed, long color, FloatBounds range, Composer composer, ValueProvider4 onFinish,
                                   kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 format, ContentSlot thumb, String label) {
        Components.slider(value, range, onChange, null, label, thumb, format, color == 0L ? Color3.UNSPECIFIED : color, 0.0f, false, 0.0f, false,
                onFinish, true, false, composer, 0, 0, 8 | 256 | 512 | 1024 | 2048 | 16384);
    }
}
