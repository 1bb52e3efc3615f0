package app.ui;

/** The node of a switch that draws its thumb. */
public interface SwitchNode {
}
