package app.ui;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.service.CallNotificationListenerService;

import java.util.Objects;

import kotlin.text.StringsKt;
import rikka.shizuku.Shizuku;

/**
 * The equivalence policies of mutable states (structural, by reference, never equal) and two
 * markers, with the service's checks of the device, the system settings and call notifications.
 */
public final class DefaultValues implements EqualityCheck {
    /** Values equal by {@code equals}: the default policy of a state. */
    public static final DefaultValues POLICY = new DefaultValues(0);
    public static final DefaultValues MODE_B = POLICY;
    /** Values equal only when they are the same object. */
    public static final DefaultValues REFERENTIAL = new DefaultValues(1);
    /** Never equal: every write is a change. */
    public static final DefaultValues NEVER_EQUAL = new DefaultValues(2);
    /** The "not computed yet" value of a lazily computed holder: the lazies' own marker. */
    public static final Object MODE_C = LazySentinel.UNINITIALIZED;
    /** The "nothing set yet" value of a shared reference. */
    public static final DefaultValues HELPER = new DefaultValues(4);

    public final int kind;

    public DefaultValues(int kind) {
        this.kind = kind;
    }

    /** A marker with no policy of its own. */
    public DefaultValues() {
        this(-1);
    }

    @Override
    public final boolean matches(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return Objects.equals(first, second);
            case 2:
                return false;
            default:
                return first == second;
        }
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    // ---- device ----

    /** Whether the phone is of the maker whose own audio effects the engine uses. */
    public static boolean isOemDevice() {
        return BandsScreen.isSpecialDevice();
    }

    /** Whether the platform can run the spatial audio engine. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 32;
    }

    /** Whether a spatializer is there and can process audio now. */
    public static boolean isSpatialAvailable(Context context) {
        if (Build.VERSION.SDK_INT < 32) {
            return false;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        Spatializer spatializer = audioManager != null ? audioManager.getSpatializer() : null;
        return spatializer != null && spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE
                && spatializer.isAvailable();
    }

    /** Whether Shizuku runs and lets this app use it. */
    public static boolean hasShizukuPermission() {
        try {
            return Shizuku.pingBinder() && Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable notAvailable) {
            return false;
        }
    }

    /** Starts the engine service in the foreground. */
    public static void startSync(Application application) {
        Intent intent = new Intent(application, BgSyncService.class).setAction(BgSyncService.actionRefresh);
        if (Build.VERSION.SDK_INT >= 26) {
            application.startForegroundService(intent);
        } else {
            application.startService(intent);
        }
    }

    // ---- system settings ----

    /**
     * Whether the global setting that the service and the view model watch on the maker's phones (its name
     * hidden, as theirs) is on: their observers answer its change with this value.
     */
    public static boolean isDoNotDisturbOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), StringDecoders.decode(new byte[]{}, new byte[]{}), 0) != 0;
    }

    /** Whether the call notification listener has been granted notification access. */
    public static Boolean isListenerEnabled(Context context) {
        ComponentName listener = new ComponentName(context, CallNotificationListenerService.class);
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        return Boolean.valueOf(enabled != null && enabled.contains(listener.flattenToString()));
    }

    /** Opens the system screen that grants notification access. */
    public static void openApp(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- call notifications ----

    /** A ringing call: a call notification that asks for full-screen attention. */
    public static boolean isIncomingCallNotification(StatusBarNotification notification) {
        Notification n = notification.getNotification();
        return n != null && Notification.CATEGORY_CALL.equals(n.category) && n.fullScreenIntent != null;
    }

    /** An ongoing voice call: an ongoing notification of the call category. */
    public static boolean isVoiceCallNotification(StatusBarNotification notification) {
        Notification n = notification.getNotification();
        return n != null && Notification.CATEGORY_CALL.equals(n.category) && notification.isOngoing();
    }

    // ---- device slots ----

    /** The slot of a headset: the Bluetooth slot of that device name. */
    public static AudioDeviceSlot slotForDeviceName(String deviceName) {
        return new AudioDeviceSlot(DeviceType.BLUETOOTH, deviceName, null, 4);
    }

    /**
     * The slot a key names (a picked slot's key, an exported profile's): an output type's key gives
     * that slot (for Bluetooth, the device name's); any other key is a device slot's own key, and the
     * Bluetooth slot is restored under it (AudioDeviceSlot's recovered key).
     */
    public static AudioDeviceSlot fromPackage(String typeKey, String deviceName) {
        DeviceType type = null;
        for (DeviceType candidate : DeviceType.values()) {
            if (StringsKt.equals(candidate.defaultKey, typeKey, true)) {
                type = candidate;
            }
        }
        if (type == null) {
            return new AudioDeviceSlot(DeviceType.BLUETOOTH, deviceName, typeKey, 0);
        }
        return new AudioDeviceSlot(type, type == DeviceType.BLUETOOTH ? deviceName : null, null, 4);
    }

    /** The uid of the client in an audio playback configuration's description ({@code u/pid:…}). */
    public static Integer parseClientUid(String description) {
        int start = description.indexOf("u/pid:");
        if (start < 0) {
            throw new IllegalArgumentException(description);
        }
        int from = start + "u/pid:".length();
        int end = from;
        while (end < description.length() && Character.isDigit(description.charAt(end))) {
            end++;
        }
        return Integer.valueOf(Integer.parseInt(description.substring(from, end)));
    }

    /** A radial gradient of {@code colors} around {@code center} (Compose's {@code Brush.radialGradient}). */
    public static GradientBrush create(java.util.List colors, long center, float radius) {
        return BrushFactory.radialGradient(colors, center, radius);
    }

    // ---- brushes (Compose's Brush.verticalGradient / radialGradient) ----

    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** A vertical gradient of {@code colors} from {@code startY} to {@code endY}; bit 2 starts at 0, bit 4 ends at infinity. */
    public static GradientBrush createRange(java.util.List colors, float startY, float endY, int mask) {
        float start = (mask & 2) != 0 ? 0.0f : startY;
        float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        return new GradientBrush(colors, null, offset(0.0f, start), offset(0.0f, end));
    }

    /** A vertical gradient of {@code colors} over the whole height. */
    public static GradientBrush createFull(java.util.List colors) {
        return createRange(colors, 0.0f, 0.0f, 6);
    }

    /** A radial gradient of colour stops (position, colour pairs) around {@code center} out to {@code radius}. */
    public static GradientBrush copyWithTimes(AppLabel[] stops, long center, float radius) {
        return BrushFactory.radialGradientWithStops(stops, center, radius);
    }

    /** The summed response in dB, at {@code frequency}, of the enabled parametric bands. */
    public static float computeOffset(java.util.List bands, float frequency) {
        float sum = 0.0f;
        for (Object item : bands) {
            ParametricEqBand band = (ParametricEqBand) item;
            if (band.enabled) {
                sum += (float) new BiquadFilter(band.frequency, band.gain, band.type, band.q).magnitudeDb(frequency);
            }
        }
        return sum;
    }

    /** Kind 21 (StateStore2's companion): the app's profile repository. */
    public final StateStore2 configure(Context context) {
        return StateStore2.Companion.getInstance(context);
    }
}
