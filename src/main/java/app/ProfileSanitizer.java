package app;

import app.ui.AudioEffectUtils;
import app.ui.ProfileConfig;

/** Makes an advanced (DAP) profile fit the device: the features it lacks are turned off. */
public final class ProfileSanitizer {
    private ProfileSanitizer() {
    }

    public static ProfileConfig sanitize(ProfileConfig config) {
        return AudioEffectUtils.sanitizeConfig(config);
    }
}
