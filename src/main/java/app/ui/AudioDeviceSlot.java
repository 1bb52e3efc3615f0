/*
 * Models one audio output slot of a given DeviceType, with an optional device name and an optional
 * recovered key, and derives from them the key that identifies the slot. The constructor settles
 * the key in a fixed order: a recovered key wins, then a message digest of a non-blank Bluetooth
 * name, then the type's default key. describe, label, getName and icon branch on the type's
 * ordinal to give text and a vector icon. Icons are built once and kept in static caches. Equality
 * and hashing use the derived key alone.
 */
package app.ui;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AudioDeviceSlot {
    
    public final String deviceName;
    public final DeviceType type;
    /**
     * Identity of the slot: equals and hashCode read only this field, so two slots that differ in
     * name or recovered key but derive the same key are treated as one.
     */
    public final String key;
    /** {@link #key} under the name the slot states read. */
    public final String id;
    /** {@link #key} under the name the view model reads as its current preset. */
    public final String index;
    /**
     * When non-null it becomes the key as given, with no hashing, whatever the type or name.
     */
    public final String recoveredKey;
    /**
     * Equals key, except for a Bluetooth slot with a non-blank name, where it is the trimmed name
     * after the pattern replacement below.
     */
    public final String sanitizedKey;

    /**
     * type must be non-null, while deviceName and recoveredKey may be null. Every field is
     * assigned in the try block below, so any failure leaves no partly built slot.
     */
    public AudioDeviceSlot(DeviceType type, String deviceName, String recoveredKey, int mask) {
        try {
            // Bits of mask reset the optional arguments to null.
            if ((mask & 2) != 0) {
                deviceName = null;
            }
            if ((mask & 4) != 0) {
                recoveredKey = null;
            }
            String finalKey;
            Preconditions.checkNotNullParameter(type, StringDecoders.decode(new byte[]{}, new byte[]{}));
            this.type = type;
            this.deviceName = deviceName;
            this.recoveredKey = recoveredKey;

            // Key precedence: recoveredKey, then the hashed Bluetooth name, then type.defaultKey.
            // A Bluetooth slot with a null or blank name falls through to the default key.
            if (recoveredKey != null) {
                finalKey = recoveredKey;
            } else if (type == DeviceType.BLUETOOTH && deviceName != null && !StringFunctions.isBlank(deviceName)) {
                // The name is trimmed before hashing, so "Buds " and "Buds" give the same digest
                // and therefore equal slots.
                MessageDigest messageDigest = MessageDigest.getInstance(StringDecoders.decode(new byte[]{}, new byte[]{}));
                String strigObj = StringFunctions.trim(deviceName).toString();
                Charset charset = Charsets.UTF_8;
                byte[] bytes = strigObj.getBytes(charset);
                Preconditions.checkNotNullExpressionValue(bytes, StringDecoders.decode(new byte[]{}, new byte[]{}));

                byte[] byteArray = messageDigest.digest(bytes);
                String hexRels = StringDecoders.decode(new byte[]{}, new byte[]{});
                StringBuilder builder = new StringBuilder(70);
                builder.append(StringDecoders.decode(new byte[]{}, new byte[]{}));

                Preconditions.checkNotNull(byteArray);
                // Each digest byte becomes two characters picked from hexRels, which must hold at
                // least 16 of them. For example, byte -1 masks to 255, giving indices 15 and 15,
                // and byte 0x3A gives 58, so indices 3 and 10. The masking keeps negative bytes
                // from producing negative indices.
                for (byte byteVal : byteArray) {
                    int intVal = byteVal & 0xFF;
                    builder.append(hexRels.charAt(intVal >>> 4));
                    builder.append(hexRels.charAt(intVal & 0x0F));
                }
                finalKey = builder.toString();
            } else {
                // Reached for non-Bluetooth types and for Bluetooth with no usable name and no
                // recovered key.
                finalKey = type.defaultKey;
            }
            this.key = finalKey;
            this.id = finalKey;
            this.index = finalKey;
            // The first two branches are empty on purpose: finalKey still holds the key, so
            // sanitizedKey comes out equal to key.
            if (this.type != DeviceType.BLUETOOTH) {
            } else if (this.deviceName == null || StringFunctions.isBlank(this.deviceName)) {
            } else {
                String cleanTrim = StringFunctions.trim(this.deviceName).toString();
                String ptnString = StringDecoders.decode(new byte[]{}, new byte[]{});
                Preconditions.checkNotNullParameter(ptnString, "pattern");
                // The pattern is compiled again for each slot built.
                Pattern pattern = Pattern.compile(ptnString);
                Preconditions.checkNotNullExpressionValue(pattern, "compile(...)");
                String replacePart = StringDecoders.decode(new byte[]{}, new byte[]{});
                Preconditions.checkNotNullParameter(cleanTrim, "input");
                Preconditions.checkNotNullParameter(replacePart, "replacement");

                Matcher matcher = pattern.matcher(cleanTrim);

                String combined = matcher.replaceAll(replacePart);
                Preconditions.checkNotNullExpressionValue(combined, "replaceAll(...)");
                finalKey = "".concat(combined);
            }
            this.sanitizedKey = finalKey;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * mode must be non-null. DETAILED and the other modes each pick a text by type ordinal. Only
     * case 1 reads deviceName, falling back to a fixed text when the name is null or blank.
     */
    public final String describe(Mode mode) {
        Preconditions.checkNotNullParameter(mode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (mode == Mode.DETAILED) {
            switch (type.ordinal()) {
                case 0:
                    return StringDecoders.decode(new byte[]{}, new byte[]{});
                case 1:
                    if (deviceName == null || StringFunctions.isBlank(deviceName)) {
                        return StringDecoders.decode(new byte[]{}, new byte[]{});
                    }
                    return StringFunctions.trim(deviceName).toString() + "";
                case 2:
                    return StringDecoders.decode(new byte[]{}, new byte[]{});
                default:
                    throw new UnexpectedBranchException();
            }
        }
        switch (type.ordinal()) {
            case 0:
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            case 1:
                if (deviceName == null || StringFunctions.isBlank(deviceName)) {
                    return StringDecoders.decode(new byte[]{}, new byte[]{});
                }
                // Outside DETAILED mode a named slot is described by its trimmed name placed
                // between the two literal pieces.
                return StringFormatter.format("Dedicated ", StringFunctions.trim(deviceName).toString(), " tuning");
            case 2:
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            default:
                throw new UnexpectedBranchException();
        }
    }

    public final String getKey() {
        return key;
    }

    /**
     * Cases 0 and 1 build their path on the first call and store it in a static field, so later
     * calls return the same HostState. Case 2 delegates to StateFactory.defaultIcon, and nothing
     * is cached here.
     */
    public final HostState icon() {
        switch (type.ordinal()) {
            case 0:
                HostState icon = IconCacheVolume.cachedIcon;
                if (icon != null) return icon;
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                SolidBrush brush = new SolidBrush(Color.BLACK);
                TaggedHolder tag = new TaggedHolder(23);
                tag.addLineTo(3.0f, 9.0f);
                tag.addHorizontalTo(6.0f);
                tag.addRotateTo(4.0f);
                tag.addCubicTo(5.0f, 5.0f);
                tag.addLine(12.0f, 4.0f);
                tag.addLine(7.0f, 9.0f);
                tag.addLine(3.0f, 9.0f);
                tag.addClosePath();
                tag.addLineTo(16.5f, 12.0f);
                tag.addCubicToPoints(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
                tag.addHorizontalTo(8.05f);
                tag.addCubicToPoints(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
                tag.addClosePath();
                tag.addLineTo(14.0f, 3.23f);
                tag.addHorizontalTo(2.06f);
                tag.addCubicToPoints(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
                tag.addRect(-2.11f, 5.85f, -5.0f, 6.71f);
                tag.addHorizontalTo(2.06f);
                tag.addCubicToPoints(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f);
                tag.addRect(-2.99f, -7.86f, -7.0f, -8.77f);
                tag.addClosePath();
                // The collected path commands become a single path filled with the black brush
                // before the image is built.
                ImageVectorBuilder.addPath(builder, (ArrayList) tag.target, brush);
                HostState newIcon = IconCacheVolume.asHostState(builder.build());
                IconCacheVolume.cachedIcon = newIcon;
                return newIcon;
            
            case 2:
                return StateFactory.defaultIcon();
            
            case 1:
                HostState btIcon = Composables.cachedBluetoothIcon;
                if (btIcon != null) return btIcon;
                ImageVectorBuilder btBuilder = new ImageVectorBuilder("Filled.Bluetooth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidBrush btBrush = new SolidBrush(Color.BLACK);
                TaggedHolder btTag = new TaggedHolder(23);
                btTag.addLineTo(17.71f, 7.71f);
                btTag.addLine(12.0f, 2.0f);
                btTag.addRotateTo(-1.0f);
                btTag.addHorizontalTo(7.59f);
                btTag.addLine(6.41f, 5.0f);
                btTag.addLine(5.0f, 6.41f);
                btTag.addLine(10.59f, 12.0f);
                btTag.addLine(5.0f, 17.59f);
                btTag.addLine(6.41f, 19.0f);
                btTag.addLine(11.0f, 14.41f);
                btTag.addLine(11.0f, 22.0f);
                btTag.addRotateTo(1.0f);
                btTag.addCubicTo(5.71f, -5.71f);
                btTag.addCubicTo(-4.3f, -4.29f);
                btTag.addCubicTo(4.3f, -4.29f);
                btTag.addClosePath();
                btTag.addLineTo(13.0f, 5.83f);
                btTag.addCubicTo(1.88f, 1.88f);
                btTag.addLine(13.0f, 9.59f);
                btTag.addLine(13.0f, 5.83f);
                btTag.addClosePath();
                btTag.addLineTo(14.88f, 16.29f);
                btTag.addLine(13.0f, 18.17f);
                btTag.addHorizontalTo(-3.76f);
                btTag.addCubicTo(1.88f, 1.88f);
                btTag.addClosePath();
                ImageVectorBuilder.addPath(btBuilder, (ArrayList) btTag.target, btBrush);
                HostState newBtIcon = IconCacheVolume.asHostState(btBuilder.build());
                Composables.cachedBluetoothIcon = newBtIcon;
                return newBtIcon;
            
            default:
                throw new UnexpectedBranchException();
        }
    }

    /** The slot's name in the given language mode: {@link #label(Mode)} (its only values are Mode's). */
    public final String displayName(AppMode mode) {
        return label((Mode) mode);
    }

    /**
     * In DETAILED mode this is exactly getName. Otherwise case 1 prefers the trimmed device name,
     * then a recovered key that starts with the checked prefix, and then a fixed text.
     */
    public final String label(Mode mode) {
        Preconditions.checkNotNullParameter(mode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (mode == Mode.DETAILED) {
            return getName();
        }
        switch (type.ordinal()) {
            case 0:
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            
            case 2:
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            
            case 1:
                String devName = deviceName;
                if (devName != null && !StringFunctions.isBlank(devName)) {
                    return StringFormatter.join("", StringFunctions.trim(devName).toString());
                }
                
                String rKey = recoveredKey;
                if (rKey != null && StringMatcher.startsWith(rKey, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
                    String prefixRemoved = StringFunctions.removePrefix(rKey, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    // The prefix is stripped and replaced by the literal tag, so a slot known only
                    // by its recovered key still shows a readable name.
                    return "Legacy Bluetooth: ".concat(prefixRemoved);
                }
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            
            default:
                throw new UnexpectedBranchException();
        }
    }

    /**
     * Same fallback chain as label for case 1, but the stripped recovered key is returned without
     * the extra tag.
     */
    public final String getName() {
        switch (type.ordinal()) {
            case 0:
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            
            case 2:
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            
            case 1:
                String devName = deviceName;
                if (devName != null && !StringFunctions.isBlank(devName)) {
                    return StringFormatter.join("", StringFunctions.trim(devName).toString());
                }
                
                String rKey = recoveredKey;
                if (rKey != null && StringMatcher.startsWith(rKey, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
                    String prefixRemoved = StringFunctions.removePrefix(rKey, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    return "".concat(prefixRemoved);
                }
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            
            default:
                throw new UnexpectedBranchException();
        }
    }

    @Override
    public final String toString() {
        // The text shows type, deviceName and recoveredKey but not the derived key, so two slots
        // that print the same can still compare unequal when their keys differ.
        StringBuilder strigObj = new StringBuilder("AudioDeviceSlot(type=");
        strigObj.append(type);
        strigObj.append(", deviceName=");
        strigObj.append(deviceName);
        strigObj.append(", recoveredKey=");
        return StringFormatter.finish(strigObj, recoveredKey, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioDeviceSlot)) {
            return false;
        }
        AudioDeviceSlot that = (AudioDeviceSlot) other;
        // Only keys are compared; type, name and recoveredKey play no part beyond shaping the key.
        return Preconditions.areEqual(this.key, that.key);
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing the same key field.
        return this.key.hashCode();
    }

    /**
     * Mask 6 sets both bits 2 and 4, so name and recovered key are null and each constant's key is
     * its type's defaultKey, including BLUETOOTH.
     */
    public static final AudioDeviceSlot SPEAKER = new AudioDeviceSlot(DeviceType.SPEAKER, null, null, 6);
    public static final AudioDeviceSlot EARPIECE = new AudioDeviceSlot(DeviceType.EARPIECE, null, null, 6);
    public static final AudioDeviceSlot BLUETOOTH = new AudioDeviceSlot(DeviceType.BLUETOOTH, null, null, 6);
    /**
     * List order is SPEAKER, BLUETOOTH, EARPIECE, regardless of the order of the constants above.
     */
    public static final List<AudioDeviceSlot> ALL_SLOTS = Lists.asList(new AudioDeviceSlot[]{SPEAKER, BLUETOOTH, EARPIECE});
    /** The built-in slots (StartupManager.kt's name). */
    public static final List<AudioDeviceSlot> BUILT_IN = ALL_SLOTS;

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
