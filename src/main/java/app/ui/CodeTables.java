package app.ui;

/** The local that tells the step cards which way their reading order runs ({@code Mode.REVERSED} or not). */
public final class CodeTables {
    public static final CompositionKey registry = new CompositionKey(ConfigKey.DEFAULT_KEY);

    private CodeTables() {
    }
}
