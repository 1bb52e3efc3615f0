package app.ui;

import kotlin.jvm.functions.Function1;

/** The callbacks a settings panel's controls call, handed with its {@link SettingsModel} to the panel: each change, and a control let go. */
public interface SettingsActions {
    Function1 onChange();

    Function1 onCommit();
}
