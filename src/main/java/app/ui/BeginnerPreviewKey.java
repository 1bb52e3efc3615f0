/*
 * Value key built from an audio device slot, a generation counter and a config. It compares field
 * by field, so two previews of the same slot, generation and config are equal and collide as map
 * keys.
 */
package app.ui;

public final class BeginnerPreviewKey {
    public final AudioDeviceSlot slot;
    public final long generation;
    public final BeginnerConfig config;

    public BeginnerPreviewKey(AudioDeviceSlot slot, long generation, BeginnerConfig config) {
        // The slot must be non-null. The config is not checked here, but hashCode calls
        // config.hashCode(), so a null config only fails later, when the key is hashed.
        Preconditions.checkNotNull(slot, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.slot = slot;
        this.generation = generation;
        this.config = config;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once. Otherwise the type, slot, generation and config
        // must all match, in that order.
        if (this != object) {
            if (!(object instanceof BeginnerPreviewKey)) {
                return false;
            }
            BeginnerPreviewKey other = (BeginnerPreviewKey) object;
            if (!(Preconditions.areEqual(this.slot, other.slot))) {
                return false;
            }
            if (this.generation != other.generation) {
                return false;
            }
            if (!(Preconditions.areEqual(this.config, other.config))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the slot key's hash times 31, folds in generation through
        // addLongHash with multiplier 31, and then adds the config's hash.
        int i = HashHelpers.addLongHash(this.slot.key.hashCode() * 31, 31, this.generation);
        return this.config.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "BeginnerPreview(slot=" + this.slot + ", generation=" + this.generation + ", config=" + this.config + ")";
    }
}
