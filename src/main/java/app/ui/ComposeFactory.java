/*
 * Implements a family of one-argument callbacks in a single class, with kind choosing the
 * behaviour on each invoke. Most kinds turn a slider float into a display label by truncating or
 * converting it and attaching a fixed suffix or prefix, or by formatting it with a decoded
 * pattern. The others test or strip a decoded prefix on a string, read a chat message id, rebuild
 * saved audio state with each profile sanitized, or log a failed command. The argument must have
 * the type its kind casts to, or invoke throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ComposeFactory implements Function1 {
    public final int kind;

    public ComposeFactory(int lifecycle) {
        this.kind = lifecycle;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind is fixed at construction, so one instance runs the same branch on every call.
        switch (this.kind) {
            case 0: {
                String it = (String) obj;
                // A null string throws NullPointerException here, because equals is called on the
                // argument.
                return Boolean.valueOf(it.equals(StringDecoders.decode(new byte[]{}, new byte[]{})));
            }
            case 1: {
                String it = (String) obj;
                // Returns the remainder after the prefix only when the prefix test passes, and
                // null otherwise, so callers can tell a miss from a match.
                if (StringMatcher.startsWith(it, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
                    return StringUtils.removePrefix(it, StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            case 2: {
                String it = (String) obj;
                return Boolean.valueOf(StringMatcher.startsWith(it, StringDecoders.decode(new byte[]{}, new byte[]{}), false));
            }
            case 3: {
                float it = ((Float) obj).floatValue();
                // Scales a fraction to a percentage and truncates through the int cast: 0.755f
                // gives about 75.5f, then 75, not 76.
                return StringFormatter.formatWithSuffix((int) (it * 100.0f), "%");
            }
            case 4: {
                ChatMessage it = (ChatMessage) obj;
                return it.id;
            }
            case 5: {
                SavedAudioState it = (SavedAudioState) obj;
                Map profiles = it.profiles;
                // The LinkedHashMap is sized from the source's entry count and keeps the source
                // map's iteration order. The source map is only read.
                Map sanitized = new LinkedHashMap(MapUtils.capacityFor(profiles.size()));
                for (Map.Entry entry : (Set<Map.Entry>) profiles.entrySet()) {
                    sanitized.put(entry.getKey(), SettingsSanitizer.sanitize((app.ZaldeNex) entry.getValue()));
                }
                // The active slot is carried over unchanged, and only the profile values are
                // replaced by their sanitized results.
                return SavedAudioState.of(it.activeSlot, sanitized);
            }
            case 6: {
                float it = ((Float) obj).floatValue();
                Object[] args = {Float.valueOf(it)};
                // Uses the default locale, so the decimal separator can differ by device, unlike
                // kinds 19 to 21, which pin Locale.US.
                String formatted = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(args, args.length));
                return formatted;
            }
            case 7: {
                float it = ((Float) obj).floatValue();
                return StringFormatter.formatWithSuffix(ValueFormat.roundToInt(it), "%");
            }
            case 8: {
                float it = ((Float) obj).floatValue();
                Object[] args = {Float.valueOf(it)};
                String formatted = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(args, args.length));
                return formatted;
            }
            case 9: {
                float it = ((Float) obj).floatValue();
                Object[] args = {Float.valueOf(it)};
                String formatted = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(args, args.length));
                return formatted;
            }
            case 10: {
                float it = ((Float) obj).floatValue();
                // The int cast truncates toward zero, so 12.9f gives 12 and -0.5f gives 0.
                return StringFormatter.formatWithSuffix((int) it, "%");
            }
            case 11: {
                Exception it = (Exception) obj;
                String message = StringFormatter.concat("DSP command failed: ", it.getMessage());
                // Logs under the background service's tag and returns Unit, so a command failure
                // is recorded without being rethrown.
                AppLog.log(BgSyncService.TAG, message);
                return Unit.INSTANCE;
            }
            case 12: {
                float it = ((Float) obj).floatValue();
                return StringFormatter.formatWithSuffix(ValueFormat.roundToInt(it), "%");
            }
            case 13: {
                float it = ((Float) obj).floatValue();
                return StringFormatter.formatWithSuffix(ValueFormat.roundToInt(it), "%");
            }
            case 14: {
                float it = ((Float) obj).floatValue();
                return StringFormatter.formatWithSuffix(ValueFormat.roundToInt(it), "%");
            }
            case 15: {
                float it = ((Float) obj).floatValue();
                return StringFormatter.formatWithSuffix(ValueFormat.roundToInt(it), " / 240");
            }
            case 16: {
                float it = ((Float) obj).floatValue();
                return StringFormatter.formatWithSuffix(ValueFormat.roundToInt(it), "");
            }
            case 17: {
                float it = ((Float) obj).floatValue();
                return StringFormatter.formatWithPrefix("Level ", ValueFormat.roundToInt(it));
            }
            case 18: {
                float it = ((Float) obj).floatValue();
                return StringFormatter.formatWithSuffix(ValueFormat.roundToInt(it), "");
            }
            case 19: {
                float it = ((Float) obj).floatValue();
                Object[] args = {Float.valueOf(it)};
                // Locale.US fixes the decimal separator, so the formatted text is the same on
                // every device.
                String formatted = String.format(Locale.US, StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(args, args.length));
                return formatted;
            }
            case 20: {
                float it = ((Float) obj).floatValue();
                // decibels to a linear gain on a 1..256 scale
                int value = (int) Math.rint(Math.pow(10.0d, it / 20.0d) * 256.0d);
                // Worked through: -6 dB gives 10^-0.3, about 0.501, times 256 is about 128.3, and
                // rint gives 128. 0 dB gives 256. +6 dB gives about 511 and -60 dB gives 0, and
                // the clamp turns these into 256 and 1.
                Object[] args = {Float.valueOf(it), Integer.valueOf(MathUtils.coerceInInt(value, 1, 256))};
                String formatted = String.format(Locale.US, StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(args, args.length));
                return formatted;
            }
            case 21: {
                float it = ((Float) obj).floatValue();
                // The float is multiplied by 16 before conversion, so 0.5f yields 8 and 1.0f
                // yields 16, and each is passed to the pattern alongside the raw value.
                int value = ValueFormat.roundToInt(16 * it);
                Object[] args = {Float.valueOf(it), Integer.valueOf(value)};
                String formatted = String.format(Locale.US, StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(args, args.length));
                return formatted;
            }
            case 22: {
                float it = ((Float) obj).floatValue();
                return StringFormatter.formatWithSuffix(ValueFormat.roundToInt(it), " / 16");
            }
            case 23: {
                float it = ((Float) obj).floatValue();
                // The integer is computed by the same call for both the count and formatDecibels,
                // so both parts of the label describe the same number out of 192.
                return ValueFormat.roundToInt(it) + " / 192 (" + ValueFormat.formatDecibels(ValueFormat.roundToInt(it)) + ")";
            }
            case 24: {
                float it = ((Float) obj).floatValue();
                return StringFormatter.formatWithSuffix(ValueFormat.roundToInt(it), "");
            }
            case 25: {
                float it = ((Float) obj).floatValue();
                return StringFormatter.formatWithSuffix(ValueFormat.roundToInt(it), "");
            }
            case 26: {
                float it = ((Float) obj).floatValue();
                return ValueFormat.roundToInt(it) + " / 192 (" + ValueFormat.formatDecibels(ValueFormat.roundToInt(it)) + ")";
            }
            case 27: {
                float it = ((Float) obj).floatValue();
                return ValueFormat.roundToInt(it) + " / 192 (" + ValueFormat.formatDecibels(ValueFormat.roundToInt(it)) + ")";
            }
            case 28: {
                float it = ((Float) obj).floatValue();
                return StringFormatter.formatWithSuffix(ValueFormat.roundToInt(it), " / 192");
            }
            default: {
                float it = ((Float) obj).floatValue();
                // Any kind above 28 falls here and labels the value with a Level prefix, as kind
                // 17 does.
                return StringFormatter.formatWithPrefix("Level ", ValueFormat.roundToInt(it));
            }
        }
    }

    /** A remembered composable lambda; see {@link Composables#composableLambda}. */
    public static ContentSlot lambda(int key, Object block, Composer composer) {
        return Composables.composableLambda(key, block, composer);
    }

    /** The icon beside a percentage (ComposeLambda6 4): the volume icon, the percentage being a volume. */
    public static ParagraphStyleKey iconVector() {
        return AudioBridge.getVolumeIcon();
    }
}
