/*
 * Static helpers for device checks on Android: reading system properties, detecting certain audio
 * output types, telling whether the device passes a manufacturer, brand and property check, and
 * building an ordered map of device properties. getSystemProperty is the shared reader: it tries
 * reflection first and then a shell command. isRealDevice and collectDeviceInfo both rely on it,
 * using the property keys that are decoded once into static fields when the class loads.
 * isSupported only delegates to isRealDevice.
 */
package app.ui;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class DeviceUtils {
    public static final String deviceInfoChipset;
    public static final String deviceInfoPlatform;
    public static final String deviceInfoSerial;
    public static final String deviceInfoOs;
    public static final DeviceUtils INSTANCE;

    static {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        deviceInfoChipset = StringDecoders.decode(new byte[]{}, new byte[]{});
        deviceInfoPlatform = StringDecoders.decode(new byte[]{}, new byte[]{});
        deviceInfoSerial = StringDecoders.decode(new byte[]{}, new byte[]{});
        deviceInfoOs = StringDecoders.decode(new byte[]{}, new byte[]{});
        INSTANCE = new DeviceUtils();
    }

    /**
     * Returns the trimmed value of the property, or null when neither lookup gives a non-blank
     * value. For example, a raw "  abc \n" line comes back as "abc".
     */
    public static String getSystemProperty(String key) {
        try {
            Class<?> spClass = Class.forName(StringDecoders.decode(new byte[]{}, new byte[]{}));
            // The reflective call passes the key and an empty default, so an unset property comes
            // back blank and takes the shell path below.
            Object invokeMethod = spClass.getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}), new Class[]{String.class, String.class}).invoke(null, new Object[]{key, ""});
            String strValue = invokeMethod instanceof String ? (String) invokeMethod : null;
            String it = strValue;
            // A non-String or blank result is not returned; control falls through to the shell
            // lookup.
            if (it != null && !StringsKt.isBlank(it)) {
                return StringsKt.trim((CharSequence) it).toString();
            }
        } catch (Throwable th) {
            // Any failure of the reflective lookup is swallowed here, because the shell fallback
            // still gets a chance.
            ResultKt.createFailure(th);
        }
        // Fall back to the getprop shell tool
        Object value;
        try {
            Process process = Runtime.getRuntime().exec("getprop ".concat(key));
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                String it2 = reader.readLine();
                // Only the first line of output is read. A process that prints nothing yields
                // null.
                value = it2 != null ? StringsKt.trim((CharSequence) it2).toString() : null;
            } catch (Throwable th) {
                // The reader is closed on the failure path as well, and the original throwable is
                // kept.
                kotlin.io.CloseableKt.closeFinally(reader, th);
                throw th;
            }
            reader.close();
        } catch (Throwable th2) {
            // A failure to start the process or to read from it is stored as a Result.Failure,
            // which the next line maps to null.
            value = ResultKt.createFailure(th2);
        }
        String str = (String) (value instanceof Result.Failure ? null : value);
        return str != null && !StringsKt.isBlank(str) ? str : null;
    }

    public static boolean hasWiredAudioOutput(Context context) {
        // A null context, or a service that is not an AudioManager, gives false rather than an
        // exception.
        Object systemService = context != null ? context.getSystemService(StringDecoders.decode(new byte[]{}, new byte[]{})) : null;
        AudioManager it = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        if (it == null) {
            return false;
        }
        // 2 = AudioManager.GET_DEVICES_OUTPUTS
        AudioDeviceInfo[] devices = it.getDevices(2);
        for (AudioDeviceInfo device : devices) {
            int type = device.getType();
            // Headset, headphone, Bluetooth and USB output types
            if (type == 3 || type == 4 || type == 8 || type == 11 || type == 22 || type == 26 || type == 27) {
                // The method returns at the first matching output, so the order of the devices
                // does not matter.
                return true;
            }
        }
        return false;
    }

    public static boolean isRealDevice() {
        String preMfr = Build.MANUFACTURER;
        // Null build fields become empty strings. Lowercasing with Locale.ROOT keeps the substring
        // checks independent of the user's locale.
        String mfr = preMfr != null ? preMfr.toLowerCase(Locale.ROOT) : "";
        String preBrand = Build.BRAND;
        String brand = preBrand != null ? preBrand.toLowerCase(Locale.ROOT) : "";
        // If the manufacturer or the brand contains any of the four markers, the method returns
        // true without reading any property.
        if (!StringsKt.contains(mfr, StringDecoders.decode(new byte[]{}, new byte[]{}), false) && !StringsKt.contains(mfr, StringDecoders.decode(new byte[]{}, new byte[]{}), false) && !StringsKt.contains(brand, StringDecoders.decode(new byte[]{}, new byte[]{}), false) && !StringsKt.contains(brand, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
            String propFingerprint = getSystemProperty(StringDecoders.decode(new byte[]{}, new byte[]{}));
            String propProduct = getSystemProperty(StringDecoders.decode(new byte[]{}, new byte[]{}));
            String propDevice = getSystemProperty(StringDecoders.decode(new byte[]{}, new byte[]{}));
            String propSerial = getSystemProperty(deviceInfoSerial);
            boolean matched = true;
            // The result is false only when all three properties are missing or blank and the
            // serial value also fails StringMatcher; any one non-blank property is enough for
            // true.
            if ((propFingerprint == null || StringsKt.isBlank(propFingerprint)) && ((propProduct == null || StringsKt.isBlank(propProduct)) && ((propDevice == null || StringsKt.isBlank(propDevice)) && !StringMatcher.matches(StringDecoders.decode(new byte[]{}, new byte[]{}), propSerial)))) {
                matched = false;
            }
            return matched;
        }
        return true;
    }

    public static LinkedHashMap<String, String> collectDeviceInfo() {
        // A LinkedHashMap keeps the seven entries in the order they are put below.
        LinkedHashMap<String, String> info = new LinkedHashMap<>();
        String str = StringDecoders.decode(new byte[]{}, new byte[]{});
        String propBoard = getSystemProperty(deviceInfoPlatform);
        // getSystemProperty returns null for a missing or blank value, so each entry falls back to
        // its own decoded default and no value is ever null.
        if (propBoard == null) {
            propBoard = StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        info.put(str, propBoard);
        String str2 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String propHardware = getSystemProperty(deviceInfoChipset);
        if (propHardware == null) {
            propHardware = StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        info.put(str2, propHardware);
        String str3 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String propSn = getSystemProperty(deviceInfoSerial);
        if (propSn == null) {
            propSn = StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        info.put(str3, propSn);
        String str4 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String propVer = getSystemProperty(deviceInfoOs);
        if (propVer == null) {
            propVer = StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        info.put(str4, propVer);
        String str5 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String propMan = getSystemProperty(StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (propMan == null) {
            propMan = StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        info.put(str5, propMan);
        String str6 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String propModel = getSystemProperty(StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (propModel == null) {
            propModel = StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        info.put(str6, propModel);
        String str7 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String propExtra = getSystemProperty(StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (propExtra == null) {
            propExtra = StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        info.put(str7, propExtra);
        return info;
    }

    /** Whether this device is one the vendor features run on (the manufacturer/brand check of {@link #isRealDevice}). */
    public static boolean isSupported() {
        return isRealDevice();
    }

    /** Whether the feature's permission (its name is hidden in the cut) is granted to the app. */
    public static boolean isPermissionGranted(Context context) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Unlike hasWiredAudioOutput, this
        // method does not accept a null context.
        return context.checkSelfPermission(StringDecoders.decode(new byte[]{}, new byte[]{})) == 0;
    }
}
