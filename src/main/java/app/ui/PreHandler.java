package app.ui;

/** A context element that sees an exception before the handlers do (a job's pre-handler). */
public interface PreHandler extends ContextElement {
}
