package app;

import app.ui.CopyFunction;
import app.ui.EnvironmentalReverbConfig;

import kotlin.jvm.functions.Function1;

/** Puts the reverb settings into a saved profile: the first commit's {@link CopyFunction} under the view model's name. */
public final class ReverbUpdate implements Function1 {
    public final CopyFunction update;

    public ReverbUpdate(EnvironmentalReverbConfig value, int kind) {
        this.update = new CopyFunction(value, kind);
    }

    @Override
    public final Object invoke(Object profile) {
        return update.invoke(profile);
    }
}
