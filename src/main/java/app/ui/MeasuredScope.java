package app.ui;

/** A pointer-input scope read for the size of the node that was measured. */
public abstract class MeasuredScope extends FlowScope {
}
