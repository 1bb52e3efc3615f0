package app.ui;

/** Whether a view host has to be measured again. */
public class MeasureState {
    public boolean pending;
}
