package app.ui;

/** The pointer icon a pointer-icon modifier shows, as the state it hands its descendants. */
public interface ComponentContext extends ParentState {
}
