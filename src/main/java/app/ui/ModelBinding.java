package app.ui;

/** A model bound to the shared context of its screen's owner (TaskDispatcher kinds 13/14). */
public final class ModelBinding {
    public final SharedContext context;
    public final Object model;

    public ModelBinding(SharedContext context, Object model) {
        this.context = context;
        this.model = model;
    }
}
