package app.ui;

/** The scope a column gives its content (Compose's ColumnScope); {@link #INSTANCE} is the one scope object. */
public interface ColumnReceiver extends ComposeScope4 {
    ColumnReceiver INSTANCE = WeightModifier.INSTANCE;
}
