package app.ui;

/** A callable reference's reflection view ({@code KCallable}), which the references resolve lazily. */
public interface SuspendMarker {
}
