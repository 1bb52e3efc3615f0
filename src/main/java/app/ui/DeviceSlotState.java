/*
 * Holds one slot's saved state in final fields, with value equality over all five of them. A
 * mask-driven constructor fills in defaults, and summarize turns the stored config text into
 * either a full or a shortened display string, depending on the mode requested.
 */
package app.ui;

/**
 * State of a single device slot: whether a config has been saved for it, whether the engine is
 * active, the saved time and a summary of the saved config.
 */
public final class DeviceSlotState {

    /**
     * Required; the constructor rejects null before any field is assigned.
     */
    public final AudioDeviceSlot slot;

    public final boolean hasConfig;

    public final boolean isEngineActive;

    public final String savedTime;

    public final String configJson;

    public DeviceSlotState(AudioDeviceSlot slot, boolean isEngineActive, String savedTime, String configJson, int mask) {
        Preconditions.checkNotNullParameter(slot, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Bits of mask mark arguments left at their defaults
        boolean hasConfig = (mask & 2) == 0;
        // hasConfig, just computed above, has no parameter of its own and is true unless bit 2 is
        // set. Bits 4, 8 and 16 replace isEngineActive, savedTime and configJson with false, null
        // and null. Example: mask 24 gives hasConfig true, keeps isEngineActive, and nulls
        // savedTime and configJson; mask 0 keeps every argument.
        isEngineActive = (mask & 4) == 0 ? isEngineActive : false;
        savedTime = (mask & 8) == 0 ? savedTime : null;
        configJson = (mask & 16) == 0 ? configJson : null;
        this.slot = slot;
        this.hasConfig = hasConfig;
        this.isEngineActive = isEngineActive;
        this.savedTime = savedTime;
        this.configJson = configJson;
    }

    public final String getSavedTime() {
        return savedTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceSlotState)) return false;
        DeviceSlotState other = (DeviceSlotState) o;
        if (!Preconditions.equal(slot, other.slot)) return false;
        if (hasConfig != other.hasConfig) return false;
        if (isEngineActive != other.isEngineActive) return false;
        if (!Preconditions.equal(savedTime, other.savedTime)) return false;
        if (!Preconditions.equal(configJson, other.configJson)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from slot.id rather than the slot object. Each null string adds 0, and
        // the running value is multiplied by 31 after each string is added, so field order changes
        // the result.
        int result = slot.id.hashCode();
        result = HashUtils.hashBoolean(result * 31, 31, hasConfig);
        result = HashUtils.hashBoolean(result, 31, isEngineActive);
        result = result + (savedTime == null ? 0 : savedTime.hashCode());
        result = result * 31;
        result = result + (configJson == null ? 0 : configJson.hashCode());
        result = result * 31;
        return result;
    }

    /**
     * FULL mode yields the stored text unchanged, and any other mode goes through the shortening
     * checks below. A null configJson never reaches them; it yields one of two fixed texts chosen
     * by mode.
     */
    public final String summarize(Mode mode) {
        Preconditions.checkNotNullParameter(mode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        String json = configJson;
        if (json == null) {
            return mode == Mode.FULL ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        if (mode == Mode.FULL) return json;
        // Shorten known summaries; anything else is returned unchanged
        String result = null;
        // Checks run in this order and the first case-insensitive match wins, so text matching
        // several checks gets the earliest branch. The first and last branches replace the whole
        // summary with a fixed text; the middle two keep the text and apply two substitutions in
        // sequence.
        if (StringUtils.containsIgnoreCase(json, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
            result = StringDecoders.decode(new byte[]{}, new byte[]{});
        } else if (StringUtils.containsIgnoreCase(json, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
            result = json;
            result = StringMatcher.replace(result, StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
            result = StringMatcher.replace(result, StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
        } else if (StringUtils.containsIgnoreCase(json, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
            result = json;
            result = StringMatcher.replace(result, StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
            result = StringMatcher.replace(result, StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
        } else if (StringUtils.containsIgnoreCase(json, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
            result = StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        if (result == null) return json;
        return result;
    }

    @Override
    public final String toString() {
        // The builder stops at "summary="; StringFormatter.format receives it together with
        // configJson and the closing text and returns the final string.
        return StringFormatter.format(new StringBuilder("DeviceSlotState(slot=").append(slot).append(", hasConfig=").append(hasConfig).append(", isEngineActive=").append(isEngineActive).append(", savedTime=").append(savedTime).append(", summary="), configJson, ", configJson=null)");
    }
}
