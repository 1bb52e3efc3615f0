package app.ui;

import android.os.Bundle;

/** The arguments of the accessibility action that sets a slider's progress. */
public final class SetProgressAction {
    public Bundle bundle;

    public final float getProgress() {
        return this.bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
    }
}
