package app.ui;

/** What TaskDispatcher kind 14 makes: a secondary screen, its model and their binding. */
public final class SecondaryController {
    public final SecondaryScreen screen;
    public final SecondaryModel model;
    public final ModelBinding binding;

    public SecondaryController(SecondaryScreen screen, SecondaryModel model, ModelBinding binding) {
        this.screen = screen;
        this.model = model;
        this.binding = binding;
    }
}
