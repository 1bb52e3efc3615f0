package app.ui;

/** The column scope under the name a settings panel's content ({@link MetricsPanel}) takes it by. */
public interface ColumnArea extends ComposeScope4 {
}
