/*
 * Finds installed audio effects matching fixed ids, types or name fragments, and judges from
 * device fields and system properties whether the device counts as supported. The UUID constants
 * are parsed once at class load. Both listing methods query the platform effect table, keep
 * matches as (type, uuid) pairs and then append two fallback pairs, so each list has at least two
 * entries even if the query throws.
 */
package app.ui;

import android.media.audiofx.AudioEffect;
import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class AudioEffectUtil {
    static {
        StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    public static final AudioEffectUtil INSTANCE = new AudioEffectUtil();

    /**
     * All-zero UUID, used only as the type of one fallback pair in each list.
     */
    public static final UUID ZERO_UUID = new UUID(0L, 0L);

    public static final UUID EFFECT_UUID = AudioEffectReflection.uuidOf(StringDecoders.decode(new byte[]{}, new byte[]{}));

    public static final UUID IMPLEMENTATION_UUID = AudioEffectReflection.uuidOf(StringDecoders.decode(new byte[]{}, new byte[]{}));

    public static final UUID EFFECT_TYPE_UUID = AudioEffectReflection.uuidOf(StringDecoders.decode(new byte[]{}, new byte[]{}));

    // Collects the installed effects that match the known effect by id, type or name,
    // followed by two fallback entries.
    public static List listEffectsOfType() {
        UUID uuid = EFFECT_UUID;
        ArrayList list = new ArrayList<>();
        try {
            AudioEffect.Descriptor[] descriptors = AudioEffect.queryEffects();
            if (descriptors != null) {
                for (AudioEffect.Descriptor descriptor : descriptors) {
                    // A match on id or type skips the name test, so each descriptor is added at
                    // most once per pass.
                    if (Checks.areEqual(descriptor.uuid, uuid) || Checks.areEqual(descriptor.type, uuid)) {
                        list.add(new AppLabel(descriptor.type, descriptor.uuid));
                    } else {
                        String name = descriptor.name;
                        if (name != null && Texts.contains(name, StringDecoders.decode(new byte[]{}, new byte[]{}), true)) {
                            list.add(new AppLabel(descriptor.type, descriptor.uuid));
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // The failure is dropped: entries added before the throw stay, and the fallbacks below
            // are still appended.
            Results.createFailure(th);
        }
        // Fallbacks follow even when matches exist; one descriptor with uuid E and type T gives
        // (T,E), (ZERO_UUID,E), (E,E).
        list.add(new AppLabel(ZERO_UUID, uuid));
        list.add(new AppLabel(uuid, uuid));
        return ListUtils.immutableCopy(list);
    }

    // Collects the installed effects that match the known implementation or type,
    // or whose name and implementor both match, followed by two fallback entries.
    public static List listEffects() {
        UUID effectType = EFFECT_TYPE_UUID;
        UUID uuid = IMPLEMENTATION_UUID;
        ArrayList list = new ArrayList<>();
        try {
            AudioEffect.Descriptor[] descriptors = AudioEffect.queryEffects();
            if (descriptors != null) {
                for (AudioEffect.Descriptor descriptor : descriptors) {
                    // Unlike listEffectsOfType, the id and the type are checked against two
                    // different constants.
                    if (Checks.areEqual(descriptor.uuid, uuid) || Checks.areEqual(descriptor.type, effectType)) {
                        list.add(new AppLabel(descriptor.type, descriptor.uuid));
                    } else {
                        String name = descriptor.name;
                        if (name != null && Texts.contains(name, StringDecoders.decode(new byte[]{}, new byte[]{}), true)) {
                            String implementor = descriptor.implementor;
                            // A name match alone is not enough: a null or non-matching implementor
                            // leaves the descriptor out.
                            if (implementor != null && Texts.contains(implementor, StringDecoders.decode(new byte[]{}, new byte[]{}), true)) {
                                list.add(new AppLabel(descriptor.type, descriptor.uuid));
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            Results.createFailure(th);
        }
        // One matched descriptor (T,I) gives (T,I), (EFFECT_TYPE_UUID,I), (ZERO_UUID,I).
        list.add(new AppLabel(effectType, uuid));
        list.add(new AppLabel(ZERO_UUID, uuid));
        return ListUtils.immutableCopy(list);
    }

    // Checks manufacturer and brand against known names, then falls back to system properties.
    public static boolean isSupported() {
        String rawManufacturer = Build.MANUFACTURER;
        String brand = "";
        String manufacturer;
        if (rawManufacturer != null) {
            // Locale.ROOT keeps lowercasing independent of the device language, so lowercase
            // fragments still match under locales with special case rules.
            manufacturer = rawManufacturer.toLowerCase(Locale.ROOT);
            Checks.checkNotNullExpressionValue(manufacturer, StringDecoders.decode(new byte[]{}, new byte[]{}));
        } else {
            // Null fields become empty strings, as brand does through its initial value, so the
            // checks below never get null.
            manufacturer = "";
        }
        String rawBrand = Build.BRAND;
        if (rawBrand != null) {
            brand = rawBrand.toLowerCase(Locale.ROOT);
            Checks.checkNotNullExpressionValue(brand, StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        // The first fragment found returns true and skips the three getprop runs below.
        if (Texts.contains(manufacturer, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || Texts.contains(manufacturer, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || Texts.contains(manufacturer, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || Texts.contains(brand, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || Texts.contains(brand, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || Texts.contains(brand, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
            return true;
        }
        String firstProperty = readSystemProperty(StringDecoders.decode(new byte[]{}, new byte[]{}));
        String secondProperty = readSystemProperty(StringDecoders.decode(new byte[]{}, new byte[]{}));
        String thirdProperty = readSystemProperty(StringDecoders.decode(new byte[]{}, new byte[]{}));
        // True when any property has non-blank text: null, blank and "1" give true, while null, ""
        // and blank give false.
        return !((firstProperty == null || Texts.isBlank(firstProperty)) && (secondProperty == null || Texts.isBlank(secondProperty)) && (thirdProperty == null || Texts.isBlank(thirdProperty)));
    }

    // Reads a system property through getprop; returns null when it cannot be read.
    public static String readSystemProperty(String value) {
        Object result;
        try {
            // Runtime.exec with one string splits it on whitespace, so the property name becomes
            // its own argument.
            Process process = Runtime.getRuntime().exec("getprop " + value);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                String line = reader.readLine();
                if (line != null) {
                    // A whitespace-only line becomes an empty string, not null, which is why
                    // isSupported also tests for blank.
                    result = Texts.trim(line).toString();
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(reader, th);
                throw th;
            }
            reader.close();
        } catch (Throwable th2) {
            // Any failure, whether starting the process or reading, becomes a Failure that the
            // return below maps to null.
            result = Results.createFailure(th2);
        }
        return (String) (!(result instanceof Failure) ? result : null);
    }
}
