package app.ui;

/** What TaskDispatcher kind 13 makes: a primary screen, its model and their binding. */
public final class PrimaryController {
    public final PrimaryScreen screen;
    public final PrimaryModel model;
    public final ModelBinding binding;

    public PrimaryController(PrimaryScreen screen, PrimaryModel model, ModelBinding binding) {
        this.screen = screen;
        this.model = model;
        this.binding = binding;
    }
}
