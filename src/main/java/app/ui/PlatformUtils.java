/*
 * Gathers static helpers for the UI layer: picking the font nearest weight 400, reading a touch
 * event's classification, decoding UTF-8 sequences into chars, tracing, cursor indicator geometry,
 * packing text ranges into a long, building two vector icons, yielding a coroutine and looking up
 * strings. Shared state lives in static fields, since each icon getter caches its built HostState
 * and isTraceEnabled caches a reflected method with its tag. packRange and clampPackedRange agree
 * on one layout, with start in the high 32 bits and end in the low 32, and clampPackedRange calls
 * packRange only when it must rebuild.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PlatformUtils {
    public static ParagraphStyleKey cachedFilledWarning;
    public static Method isTagEnabledMethod;
    public static HostState cachedFilledVideoLibrary;
    public static long traceTagApp;
    public static HostState cachedPlaceholder;

    public PlatformUtils() {
        new ConcurrentHashMap<>();
    }

    public abstract Typeface createTypeface(Context context, FontSource[] fonts);

    /**
     * Scores each font as twice its distance from weight 400, plus 1 when italic, and keeps the
     * lowest: 300 upright scores 200 and beats 500 italic at 201. The strict comparison keeps the
     * earlier font on a tie, and an empty array returns null.
     */
    public FontSource selectClosestWeight(FontSource[] fonts) {
        FontSource closest = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontSource source : fonts) {
            int score = Math.abs(source.fontWeight - 400) * 2;
            if (source.italic) {
                score++;
            }
            if (closest == null || bestScore > score) {
                closest = source;
                bestScore = score;
            }
        }
        return closest;
    }

    public static final boolean hasDeepClassification(ListState state) {
        int classification = 0;
        // MotionEvent.getClassification exists only from API 29, so older devices and a missing
        // event both count as classification 0 and give false.
        if (Build.VERSION.SDK_INT >= 29) {
            HapticsHelper helper = state.currentEvent;
            MotionEvent event = helper != null ? (MotionEvent) ((BoundsHolder2) helper.backing).nativeEvent : null;
            if (event != null) {
                classification = event.getClassification();
            }
        } else {
            classification = 0;
        }
        return classification == 2;
    }

    public static boolean isNotTrailingByte(byte b) {
        // UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything above
        // -65 is not one.
        return b > -65;
    }

    public static void decode2ByteUtf8(byte leadByte, byte trailingByte, char[] out, int offset) throws Messages {
        // A lead below -62 (0xC2) is either a continuation byte or an overlong 0xC0/0xC1 form. For
        // example, 0xC3 0xA9 gives (0xA9 & 63) | (3 << 6) = 0xE9.
        if (leadByte < -62 || isNotTrailingByte(trailingByte)) {
            throw Messages.invalidUtf8();
        } else {
            out[offset] = (char) ((trailingByte & 63) | ((leadByte & 31) << 6));
        }
    }

    public static void decode3ByteUtf8(byte leadByte, byte trailingByte1, byte trailingByte2, char[] out, int offset) throws Messages {
        // Rejects a 0xE0 lead followed by a byte below 0xA0, which is overlong, and a 0xED lead
        // followed by 0xA0 or more, which would encode a surrogate. For example, 0xE2 0x82 0xAC
        // gives 0x20AC.
        if (isNotTrailingByte(trailingByte1) || ((leadByte == -32 && trailingByte1 < -96) || ((leadByte == -19 && trailingByte1 >= -96) || isNotTrailingByte(trailingByte2)))) {
            throw Messages.invalidUtf8();
        }
        out[offset] = (char) (((leadByte & 15) << 12) | ((trailingByte1 & 63) << 6) | (trailingByte2 & 63));
    }

    public static void decode4ByteUtf8(byte leadByte, byte trailingByte1, byte trailingByte2, byte trailingByte3, char[] out, int offset) throws Messages {
        // For leads 0xF0 and up, the shifted sum is nonzero when the lead is above 0xF4, when a
        // 0xF0 lead has a second byte below 0x90 (overlong), or when a 0xF4 lead has one of 0x90
        // or more (past U+10FFFF).
        if (isNotTrailingByte(trailingByte1) || ((trailingByte1 + 112 + (leadByte << 28)) >> 30) != 0 || isNotTrailingByte(trailingByte2) || isNotTrailingByte(trailingByte3)) {
            throw Messages.invalidUtf8();
        }
        // For example, 0xF0 0x9F 0x98 0x80 gives 0x1F600, written as 0xD83D then 0xDE00. 55232 is
        // 0xD800 minus (0x10000 >> 10), which folds the 0x10000 offset into the high surrogate.
        // out needs room for two chars starting at offset.
        int codePoint = ((leadByte & 7) << 18) | ((trailingByte1 & 63) << 12) | ((trailingByte2 & 63) << 6) | (trailingByte3 & 63);
        // Split the code point into a UTF-16 surrogate pair.
        out[offset] = (char) ((codePoint >>> 10) + 55232);
        out[offset + 1] = (char) ((codePoint & 1023) + 56320);
    }

    public static void beginTraceSection(String name) {
        // Trace.beginSection rejects names longer than 127 characters, so a longer name is cut to
        // its first 127.
        if (name.length() > 127) {
            name = name.substring(0, 127);
        }
        Trace.beginSection(name);
    }

    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceSupport.isTraceEnabled();
        }
        try {
            // Before API 29 the tag field and isTagEnabled are found by reflection on the first
            // call and reused on later calls.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] clsArr = {Long.TYPE};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", clsArr);
            }
            return ((Boolean) isTagEnabledMethod.invoke(null, traceTagApp)).booleanValue();
        } catch (Exception e) {
            // A failure inside isTagEnabled propagates: an unchecked cause is rethrown as is, and
            // any other cause is wrapped. A missing field or method yields false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            return false;
        }
    }

    public static final AudioSessionMetrics computeIndicatorOffset(DensityConverter density, int rawCursor, TransformedText visualTransformedValue, TextLayoutInfo textLayoutResultProxy, boolean isStart, int outerPadding) {
        AudioSessionMetrics audioSessionMetrics;
        if (textLayoutResultProxy != null) {
            // Without a layout the cursor bounds are AudioSessionMetrics.ZERO; otherwise rawCursor
            // is first mapped through offsetMapping.lI.
            audioSessionMetrics = textLayoutResultProxy.cursorBoundsAt(visualTransformedValue.offsetMapping.lI(rawCursor));
        } else {
            audioSessionMetrics = AudioSessionMetrics.ZERO;
        }
        int spacingPx = density.toPixels(Dimens2.spacing);
        float left = audioSessionMetrics.left;
        // The result is a strip spacingPx wide: with left 30, spacing 2 and outerPadding 100,
        // isStart gives 68 to 70 and otherwise 30 to 32. Top and bottom come unchanged from the
        // cursor bounds.
        float leftEdge = isStart ? outerPadding - left - spacingPx : left;
        float rightEdge = isStart ? outerPadding - left : spacingPx + left;
        return new AudioSessionMetrics(leftEdge, audioSessionMetrics.top, rightEdge, audioSessionMetrics.bottom);
    }

    // The range keeps its start in the high 32 bits and its end in the low 32 bits.
    public static final long clampPackedRange(int length, long valueEnd) {
        int rangeDefault = TextRangeSupport.defaultValue;
        // start and end are each clamped to 0..length on their own, so a reversed range stays
        // reversed; with length 5, (3, 9) becomes (3, 5). When neither value moves, the input long
        // is returned unchanged.
        int originalStart = (int) (valueEnd >> 32);
        int start = originalStart;
        if (start < 0) {
            start = 0;
        }
        if (start > length) {
            start = length;
        }
        int originalEnd = (int) (valueEnd & 4294967295L);
        int end = originalEnd;
        if (end < 0) {
            end = 0;
        }
        if (end > length) {
            end = length;
        }
        return (start == originalStart && end == originalEnd) ? valueEnd : packRange(start, end);
    }

    /**
     * Built on the first call and stored in cachedFilledVideoLibrary, so later calls return the
     * same HostState.
     */
    public static final HostState getFilledVideoLibraryIcon() {
        HostState it = PlatformUtils.cachedFilledVideoLibrary;
        if (it != null) {
            return it;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VideoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultType = SizeDefaults.defaultType;
        SolidBrush brush = new SolidBrush(Brushes.defaultColor);
        // Each call appends a path command to tagged.target, the list that is then added to the
        // builder with the solid brush.
        TaggedHolder tagged = new TaggedHolder(23);
        tagged.addLineTo(4.0f, 6.0f);
        tagged.addLine(2.0f, 6.0f);
        tagged.addHorizontalTo(14.0f);
        tagged.addCubicToPoints(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        tagged.addRotateTo(14.0f);
        tagged.addHorizontalTo(-2.0f);
        tagged.addLine(4.0f, 20.0f);
        tagged.addLine(4.0f, 6.0f);
        tagged.addClosePath();
        tagged.addLineTo(20.0f, 2.0f);
        tagged.addLine(8.0f, 2.0f);
        tagged.addCubicToPoints(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        tagged.addHorizontalTo(12.0f);
        tagged.addCubicToPoints(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        tagged.addRotateTo(12.0f);
        tagged.addCubicToPoints(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        tagged.addLine(22.0f, 4.0f);
        tagged.addCubicToPoints(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        tagged.addClosePath();
        tagged.addLineTo(12.0f, 14.5f);
        tagged.addHorizontalTo(-9.0f);
        tagged.addCubicTo(6.0f, 4.5f);
        tagged.addCubicTo(-6.0f, 4.5f);
        tagged.addClosePath();
        ImageVectorBuilder.addPath(builder, (ArrayList) tagged.target, brush);
        HostState host = builder.build();
        PlatformUtils.cachedFilledVideoLibrary = host;
        return host;
    }

    public static final HostState getFilledWarningIcon() {
        // Cached in cachedPlaceholder in the same way as the video library icon.
        HostState it = PlatformUtils.cachedPlaceholder;
        if (it != null) {
            return it;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultType = SizeDefaults.defaultType;
        SolidBrush brush = new SolidBrush(Brushes.defaultColor);
        TaggedHolder tagged = new TaggedHolder(23);
        tagged.addLineTo(1.0f, 21.0f);
        tagged.addRotateTo(22.0f);
        tagged.addLine(12.0f, 2.0f);
        tagged.addLine(1.0f, 21.0f);
        tagged.addClosePath();
        tagged.addLineTo(13.0f, 18.0f);
        tagged.addRotateTo(-2.0f);
        tagged.addHorizontalTo(-2.0f);
        tagged.addRotateTo(2.0f);
        tagged.addHorizontalTo(2.0f);
        tagged.addClosePath();
        tagged.addLineTo(13.0f, 14.0f);
        tagged.addRotateTo(-2.0f);
        tagged.addHorizontalTo(-4.0f);
        tagged.addRotateTo(2.0f);
        tagged.addHorizontalTo(4.0f);
        tagged.addClosePath();
        ImageVectorBuilder.addPath(builder, (ArrayList) tagged.target, brush);
        HostState host = builder.build();
        PlatformUtils.cachedPlaceholder = host;
        return host;
    }

    public static final long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            Checks.checkArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        long endBits = (long) end;
        // The mask keeps only the low 32 bits of end, so (2, 7) packs to 0x0000000200000007.
        long packed = (((long) start) << 32) | (4294967295L & endBits);
        int rangeDefault = TextRangeSupport.defaultValue;
        return packed;
    }

    public static final Object suspendUntilReady(ContinuationImpl continuation) {
        CompositionRef coroutineContext = continuation.getScope();
        AudioBridge.ensureActive(coroutineContext);
        Continuation intercepted = UiHelpers2.cacheLayerModifier(continuation);
        DispatchedCall coroutine = null;
        if (intercepted instanceof DispatchedCall) {
            coroutine = (DispatchedCall) intercepted;
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        // If the intercepted continuation is not a DispatchedCall, nothing is re-dispatched and
        // Unit is returned without suspending.
        if (coroutine == null) {
            result = unit;
        } else {
            // Re-dispatch the continuation so that other queued work can run first.
            DispatcherBase dispatcher = coroutine.dispatcher;
            if (dispatcher.isDispatchNeeded()) {
                // Unit is stored as the pending result, with resumeMode 1, before dispatching, so
                // the coroutine resumes with Unit when the dispatcher runs it.
                coroutine.pendingResult = unit;
                coroutine.resumeMode = 1;
                dispatcher.dispatchYield(coroutineContext, coroutine);
            } else {
                // When the dispatcher reports that no dispatch is needed, a YieldMarker is added
                // to the context passed to dispatchYield, and the call returns COROUTINE_SUSPENDED
                // as the other path does.
                CompositionRef yieldContext = coroutineContext.plus(new YieldMarker(YieldMarker.KEY));
                coroutine.pendingResult = unit;
                coroutine.resumeMode = 1;
                dispatcher.dispatchYield(yieldContext, coroutine);
            }
            result = suspended;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    public static final String getStringResource(int i, Composer composer) {
        composer.Il(AndroidCompositionLocals_androidKt.o);
        // Reads the Context through composer.Il and returns the resource string for id i.
        return ((Context) composer.Il(AndroidCompositionLocals_androidKt.O)).getResources().getString(i);
    }
}
