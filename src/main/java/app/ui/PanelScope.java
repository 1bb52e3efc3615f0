package app.ui;

/** The scope a panel's state change is dispatched in. */
public interface PanelScope {
}
