package app.ui;

/** A supervisor job: a context element whose children fail on their own, without cancelling it. */
public interface SupervisorErrorHandler extends ContextElement {
}
