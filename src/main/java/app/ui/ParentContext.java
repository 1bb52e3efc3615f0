package app.ui;

/**
 * The composition context of one place in a composition ({@code rememberCompositionContext}): a
 * composition made elsewhere (a popup's, a dialog's) joins it by composing under the same recomposer
 * and seeing the composition locals in force at that place.
 */
public final class ParentContext {
    public final Scheduler recomposer;
    public Renderable locals;
    /** The compositions of the windows (a dialog's, a popup's) that joined this context. */
    final java.util.ArrayList<CompositionImpl> joined = new java.util.ArrayList<>();

    public ParentContext(Scheduler recomposer, Renderable locals) {
        this.recomposer = recomposer;
        this.locals = locals;
    }

    /** A composition that joins this context, applying its nodes through {@code applier}. */
    public CompositionImpl createComposition(NodeApplier applier) {
        CompositionImpl composition = new CompositionImpl(recomposer, applier, locals);
        joined.add(composition);
        return composition;
    }

    /** The locals at this place changed: the compositions that joined it compose again under them (Compose's updateCompositionLocalScope). */
    void update(Renderable locals) {
        this.locals = locals;
        joined.removeIf(composition -> composition.disposed);
        for (CompositionImpl composition : joined) {
            composition.parentLocals = locals;
            recomposer.invalidate(composition);
        }
    }
}
