package app.ui;

/**
 * Puts the vivo effect settings into a saved profile: the first commit's {@link TextStyleMapper}
 * under the name ViewModelCallback builds it by.
 */
public final class EffectProfileUpdate extends TextStyleMapper {
    public EffectProfileUpdate(DisplayOptions value, int kind) {
        super(value, kind);
    }
}
