package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Matrix;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * The stream, search and state helpers the Java code calls (StreamUtils.kt is a Compose-API copy
 * that stays out of the build): closing with a pending failure, bounded reads, binary search,
 * float animation states, a coroutine's unhandled failure, the Canvas composable and the profile
 * installer's entry point.
 */
public final class StreamUtils {
    /** The profile installer's diagnostics callback that reports nothing (mode 11). */
    public static final DataStoreProvider objectPool = new DataStoreProvider(11);

    private static final String PROFILE_MARKER = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";
    private static final String BASELINE_PROFILE = "dexopt/baseline.prof";

    private StreamUtils() {
    }

    /** Closes {@code closeable} after {@code failure}; a failure of the close is added to it. */
    public static void closeFinally(Closeable closeable, Throwable failure) {
        if (closeable == null) {
            return;
        }
        if (failure == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw StreamUtils.<RuntimeException>rethrow(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            failure.addSuppressed(closeError);
        }
    }

    public static void closeSafely(Closeable closeable, Throwable failure) {
        closeFinally(closeable, failure);
    }

    /** Throws {@code t} as it is (checked or not), as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Reads {@code stream} to its end, failing past {@code maxBytes}; {@code onBeforeRead} runs before
     * each read (the first commit's {@link ChatHelper#readBytesLimited}, as ReadUriCoroutine calls it).
     */
    public static byte[] readBytesLimited(InputStream stream, int maxBytes, ValueProvider4 onBeforeRead) throws IOException {
        return ChatHelper.readBytesLimited(stream, maxBytes, onBeforeRead);
    }

    /** The index of {@code key} in the first {@code size} sorted longs, or -(insertion point) - 1. */
    public static int binarySearchLong(long[] array, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = array[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static Comparable maxComparable(Comparable a, Comparable b) {
        return a.compareTo(b) >= 0 ? a : b;
    }

    public static Integer readIntState(StateValue2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /** An android 3x3 matrix as the 4x4 column-major float matrix the drawing code uses. */
    public static void toArray(Matrix matrix, float[] out) {
        float[] v = new float[9];
        matrix.getValues(v);
        out[0] = v[0]; out[1] = v[3]; out[2] = 0.0f; out[3] = v[6];
        out[4] = v[1]; out[5] = v[4]; out[6] = 0.0f; out[7] = v[7];
        out[8] = 0.0f; out[9] = 0.0f; out[10] = 1.0f; out[11] = 0.0f;
        out[12] = v[2]; out[13] = v[5]; out[14] = 0.0f; out[15] = v[8];
    }

    /** A float animation state at {@code value}; bit 2 of {@code defaults} starts it at rest. */
    public static AnimationState createAnimationState(float value, float velocity, int defaults) {
        float initial = (defaults & 2) != 0 ? 0.0f : velocity;
        return new AnimationState(StylePairs.primaryPair, value, new FloatBox(initial), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /** A copy of {@code state}; bit 1 of {@code defaults} keeps its value, bit 2 its velocity. */
    public static AnimationState copyAnimationState(AnimationState state, float value, float velocity, int defaults) {
        float v = (defaults & 1) != 0 ? ((Number) state.valueState.getValue()).floatValue() : value;
        float speed = (defaults & 2) != 0 ? ((FloatBox) state.velocityVector).value : velocity;
        return new AnimationState(state.converter, v, new FloatBox(speed), state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning);
    }

    /** A coroutine's failure nobody handled: to the context's handler, else the thread's. */
    public static void handleCoroutineException(CompositionRef context, Throwable failure) {
        CoroutineBuilders.handleCoroutineException(context, failure);
    }

    /** Compose's Canvas: a spacer of {@code modifier} that draws with {@code onDraw}. */
    public static void ComposeSurface(ChainedElement modifier, Function1 onDraw, Composer composer, int changed) {
        composer.startRestartGroup(-932836462);
        int dirty = (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDraw) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Spacers.spacer(composer, androidx.compose.ui.draw.o.O(modifier, onDraw));
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda2(changed, 2, modifier, onDraw));
        }
    }

    /**
     * The profile installer: records that this install's profile was handled. The app carries no
     * profile transcoder, so a baseline profile in its assets is reported as a format the runtime
     * can't take (5); none gives 6; an install already handled 2 (unless {@code force}).
     */
    public static void runProfileInstall(Context context, Executor executor, EventSink diagnostics, boolean force) {
        Context app = context.getApplicationContext();
        PackageInfo info;
        try {
            info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            report(executor, diagnostics, 7, e);
            return;
        }
        File marker = new File(context.getFilesDir(), PROFILE_MARKER);
        if (!force && marker.exists()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(marker))) {
                if (in.readLong() == info.lastUpdateTime) {
                    report(executor, diagnostics, 2, null);
                    return;
                }
            } catch (IOException ignored) {
            }
        }
        boolean found;
        try (InputStream in = app.getAssets().open(BASELINE_PROFILE)) {
            found = in != null;
        } catch (IOException e) {
            found = false;
        }
        report(executor, diagnostics, found ? 5 : 6, null);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(marker))) {
            out.writeLong(info.lastUpdateTime);
        } catch (IOException ignored) {
        }
    }

    private static void report(Executor executor, EventSink diagnostics, int code, java.io.Serializable data) {
        executor.execute(() -> diagnostics.onResultCode(code, data));
    }
}
