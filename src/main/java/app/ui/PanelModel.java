package app.ui;

/** A panel's model: runs an action within the panel's scope and layout direction. */
public interface PanelModel {
    void dispatch(ValueProvider4 action, PanelScope scope, LayoutDirection2 layoutDirection);
}
