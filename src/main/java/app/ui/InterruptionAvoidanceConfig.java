/*
 * Holds three independent flags, alarm, phoneCall and voiceCall, as an immutable value with
 * field-by-field equality, a hash built the same way, and a readable toString. New variants come
 * from copy$default, which always builds a fresh instance rather than changing an existing one.
 */
package app.ui;

public final class InterruptionAvoidanceConfig {
    public final boolean alarm;
    public final boolean phoneCall;
    public final boolean voiceCall;

    public InterruptionAvoidanceConfig(boolean alarm, boolean phoneCall, boolean voiceCall) {
        this.alarm = alarm;
        this.phoneCall = phoneCall;
        this.voiceCall = voiceCall;
    }

    // Each set bit of the mask keeps the source's value instead of the given one
    public static InterruptionAvoidanceConfig copy$default(InterruptionAvoidanceConfig interruptionAvoidanceConfig, boolean alarm, boolean phoneCall, boolean voiceCall, int mask) {
        if ((mask & 1) != 0) {
            alarm = interruptionAvoidanceConfig.alarm;
        }
        if ((mask & 2) != 0) {
            phoneCall = interruptionAvoidanceConfig.phoneCall;
        }
        if ((mask & 4) != 0) {
            voiceCall = interruptionAvoidanceConfig.voiceCall;
        }
        return new InterruptionAvoidanceConfig(alarm, phoneCall, voiceCall);
    }

    public final boolean getPhoneCall() {
        return this.phoneCall;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class is final, so the instanceof test accepts only this type; the fields are then
        // compared in the order alarm, phoneCall, voiceCall.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterruptionAvoidanceConfig)) {
            return false;
        }
        InterruptionAvoidanceConfig interruptionAvoidanceConfig = (InterruptionAvoidanceConfig) obj;
        if (this.alarm != interruptionAvoidanceConfig.alarm) {
            return false;
        }
        if (this.phoneCall != interruptionAvoidanceConfig.phoneCall) {
            return false;
        }
        return this.voiceCall == interruptionAvoidanceConfig.voiceCall;
    }

    @Override
    public final int hashCode() {
        // Folds alarm, phoneCall and voiceCall with 31, matching equals. For example, (true,
        // false, true) gives (1237 + 1231*31)*31 + 1231 = 1222569.
        return Boolean.hashCode(this.voiceCall) + HashUtils.hashBoolean(Boolean.hashCode(this.alarm) * 31, 31, this.phoneCall);
    }

    @Override
    public final String toString() {
        return "InterruptionAvoidanceConfig(alarm=" + this.alarm + ", phoneCall=" + this.phoneCall + ", voiceCall=" + this.voiceCall + ")";
    }
}
