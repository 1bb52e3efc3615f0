package app.ui;

/** A modifier node that reacts to being entered into the node tree and detached from it. */
public interface DirectionAwareNode {
    void onEnter();

    void onAttach();

    void onDetach();
}
