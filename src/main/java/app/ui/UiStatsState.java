package app.ui;

/**
 * The display language as the screens provide it to their content ({@link CodeTables#registry}), whose
 * readers take it as the {@link Mode} it is: the settings' modeFlow under the name the screens give it.
 */
public interface UiStatsState {
    Mode DEFAULT = Mode.DEFAULT;
}
