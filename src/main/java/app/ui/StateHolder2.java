package app.ui;

public final class StateHolder2 implements BooleanTarget {
    public StateSlot focusState;
    public LambdaBase focusListener;
    public StateSlot pressState;
    public StateSlot dragState;
    public StateSlot hoverState;
    public StateSlot tapState;
    public LambdaBase dragListener;
    public StateSlot scrollState;
    public boolean enabled;
    public StateSlot flingState;
    public StateSlot zoomState;
    /** The box's value (a Ref.ObjectRef's element): what the last focus request answered, or the change a pointer loop tracks (SelectionUpdateCoroutine). */
    public Object value;

    @Override // app.ui.BooleanTarget
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.ui.BooleanTarget
    public final void onAttach(Scope scope) {
        this.dragListener = scope;
    }

    @Override // app.ui.BooleanTarget
    public final void onDetach(Scope scope) {
        this.focusListener = scope;
    }

    @Override // app.ui.BooleanTarget
    public final void setFlag(boolean z) {
        this.enabled = z;
    }
}
