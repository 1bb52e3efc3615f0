/*
 * Probes the device's audio setup through static helpers. It checks whether the device counts as
 * supported, whether either of two system properties is set, which output flag an audio method
 * reports, and whether any installed effect matches one of two UUIDs parsed in the static
 * initializer. isSupportedDevice gates isBrokenAudio, isEffectSupported and sanitizeConfig.
 * Failures in the reflective call, the effect query and the property reads are caught and turned
 * into a default.
 */
package app.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.UUID;

public final class AudioEffectUtils {
    /**
     * Parsed in the static block; isEffectSupported matches it against both the uuid and the type
     * of each effect descriptor.
     */
    public static final UUID effectTypeUuid;
    public static final UUID effectUuidTwo;
    public static final UUID emptyUuid;
    public static final AudioEffectUtils INSTANCE = new AudioEffectUtils();
    public static final String TAG = StringDecoders.decode(new byte[]{}, new byte[]{});

    static {
        // Parsing runs during class initialization, so a null from uuidOf makes the not-null check
        // throw and the class fails to load.
        UUID uuidFromString = AudioEffectReflection.uuidOf(StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullExpressionValue(uuidFromString, StringDecoders.decode(new byte[]{}, new byte[]{}));
        effectTypeUuid = uuidFromString;
        UUID uuidFromString2 = AudioEffectReflection.uuidOf(StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullExpressionValue(uuidFromString2, StringDecoders.decode(new byte[]{}, new byte[]{}));
        effectUuidTwo = uuidFromString2;
        Preconditions.checkNotNullExpressionValue(AudioEffectReflection.uuidOf(StringDecoders.decode(new byte[]{}, new byte[]{})), StringDecoders.decode(new byte[]{}, new byte[]{}));
        emptyUuid = new UUID(0L, 0L);
    }

    /**
     * True only on a supported device where at least one of the two properties reads back non-null
     * and not blank; other devices return false without running getprop.
     */
    public static boolean isBrokenAudio() {
        if (isSupportedDevice()) {
            String str = getSystemProperty(StringDecoders.decode(new byte[]{}, new byte[]{}));
            String str2 = getSystemProperty(StringDecoders.decode(new byte[]{}, new byte[]{}));
            // A null value means getprop printed nothing or failed, which counts the same as a
            // blank one.
            if ((str != null && !StringFunctions.isBlank(str)) || (str2 != null && !StringFunctions.isBlank(str2))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads an int mask from a static method found by reflection and returns the first flag whose
     * bits are all set, tried in the order 128, 536870912, 16, 2, 1. A mask of 146 (128 + 16 + 2)
     * gives 128, and 18 (16 + 2) gives 16. It returns 1073741824 when no listed flag is set, the
     * mask is 0 or not an Integer, the service is not an AudioManager, or the call throws.
     */
    public static int getOutputFlag(Context context) {
        Object systemService = context.getSystemService(StringDecoders.decode(new byte[]{}, new byte[]{}));
        boolean isAudioManager = systemService instanceof AudioManager;
        Integer flags = null;
        // The service is only tested for type; a null or other service skips the lookup and
        // returns the default.
        if ((isAudioManager ? (AudioManager) systemService : null) != null) {
            try {
                // Invoked with a null receiver, so the method must be static; it takes one int,
                // here 3.
                Object objInvoke = Class.forName(StringDecoders.decode(new byte[]{}, new byte[]{}))
                        .getDeclaredMethod(StringDecoders.decode(new byte[]{}, new byte[]{}), int.class)
                        .invoke(null, 3);
                if (objInvoke instanceof Integer) {
                    flags = (Integer) objInvoke;
                }
                int i = 0;
                int intValue;
                if (flags != null) {
                    intValue = flags;
                } else {
                    intValue = 0;
                }
                if (intValue != 0) {
                    // return the first flag set in the value, checked in order of preference
                    int[] iArr = {};
                    int i1 = 0;
                    int flag;
                    while (true) {
                        if (i1 >= iArr.length) {
                            // A flag is picked only when every one of its bits is present, tested
                            // as (intValue & flag) == flag.
                            int[] iArr2 = {128, 536870912, 16};
                            int i2 = 0;
                            outer:
                            while (true) {
                                if (i2 >= 3) {
                                    // A match here breaks out of outer with flag still holding it,
                                    // which skips the default assignment below.
                                    int[] iArr3 = {2, 1};
                                    for (; i < 2; i++) {
                                        flag = iArr3[i];
                                        if ((intValue & flag) == flag) {
                                            break outer;
                                        }
                                    }
                                    flag = 1073741824;
                                    break;
                                }
                                flag = iArr2[i2];
                                if ((intValue & flag) == flag) {
                                    break;
                                }
                                i2++;
                            }
                            break;
                        }
                        flag = iArr[i1];
                        if ((intValue & flag) == flag) {
                            break;
                        }
                        i1++;
                    }
                    if (flag != 1073741824) {
                        return flag;
                    }
                    return 1073741824;
                }
            } catch (Throwable th) {
                ComposeSupport.createFailure(th);
            }
        }
        return 1073741824;
    }

    /**
     * True when any descriptor from AudioEffect.queryEffects has a uuid or type equal to either
     * UUID. An unsupported device, a null array or no match gives false. An exception also gives
     * false and logs a warning.
     */
    public static boolean isEffectSupported() {
        Object result;
        if (!isSupportedDevice()) {
            return false;
        }
        try {
            AudioEffect.Descriptor[] descriptorArrQueryEffects = AudioEffect.queryEffects();
            if (descriptorArrQueryEffects == null) {
                return false;
            }
            int length = descriptorArrQueryEffects.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    result = Boolean.FALSE;
                    break;
                }
                AudioEffect.Descriptor descriptor = descriptorArrQueryEffects[i];
                if (Preconditions.areEqual(descriptor.uuid, effectTypeUuid) || Preconditions.areEqual(descriptor.type, effectTypeUuid)
                        || Preconditions.areEqual(descriptor.uuid, effectUuidTwo) || Preconditions.areEqual(descriptor.type, effectUuidTwo)) {
                    result = Boolean.TRUE;
                    break;
                }
                i++;
            }
        } catch (Throwable th) {
            result = ComposeSupport.createFailure(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            Log.w(TAG, StringHelpers.concat("AudioEffect.queryEffects check failed: ", error.getMessage()));
        }
        Boolean bool = Boolean.FALSE;
        // A failure value is replaced by false before the cast, so the cast to Boolean holds.
        if (result instanceof Failure) {
            result = bool;
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Returns config unchanged on a supported device; elsewhere it returns the result of
     * copyWith$default built from config and the fixed values listed here.
     */
    public static ProfileConfig sanitizeConfig(ProfileConfig config) {
        Preconditions.checkNotNullParameter(config, StringDecoders.decode(new byte[]{}, new byte[]{}));
        boolean supported = isSupportedDevice();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        if (supported) {
            return config;
        }
        return ProfileConfig.copyWith$default(config, false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -4, 3);
    }

    /**
     * The answer comes only from BandsScreen.isSpecialDevice().
     */
    public static boolean isSupportedDevice() {
        String str = Build.MANUFACTURER;
        String str2 = Build.BRAND;
        return BandsScreen.isSpecialDevice();
    }

    /**
     * Runs getprop with the given key and returns its first output line, trimmed. It returns null
     * when the command prints nothing or any step throws.
     */
    public static String getSystemProperty(String str) {
        Object result;
        try {
            Process processExec = Runtime.getRuntime().exec("getprop " + str);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(processExec.getInputStream()));
            try {
                String line = bufferedReader.readLine();
                if (line != null) {
                    result = StringFunctions.trim(line).toString();
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                // On a read failure the reader is closed with the error attached. The error is
                // then rethrown to the outer catch, which turns it into null.
                ResourceUtils.closeFinally(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
        } catch (Throwable th) {
            result = ComposeSupport.createFailure(th);
        }
        return (String) (result instanceof Failure ? null : result);
    }
}
