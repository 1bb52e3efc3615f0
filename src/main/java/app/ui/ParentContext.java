package app.ui;

/**
 * The composition context of one place in a composition ({@code rememberCompositionContext}): a
 * composition made elsewhere (a popup's, a dialog's) joins it by composing under the same recomposer
 * and seeing the composition locals in force at that place.
 */
public final class ParentContext {
    public final Scheduler recomposer;
    public final Renderable locals;

    public ParentContext(Scheduler recomposer, Renderable locals) {
        this.recomposer = recomposer;
        this.locals = locals;
    }

    /** A composition that joins this context, applying its nodes through {@code applier}. */
    public CompositionImpl createComposition(NodeApplier applier) {
        return new CompositionImpl(recomposer, applier, locals);
    }
}
