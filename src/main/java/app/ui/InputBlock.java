package app.ui;

/** The block a drag node runs for a drag: called with the drag scope, it applies each delta of the drag. */
public interface InputBlock extends TwoArgFunction {
}
