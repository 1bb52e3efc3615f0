package app.ui;

/**
 * The supervisor job the app's own scopes start with ({@link UiHelpers3#createDefault}): a job whose
 * children fail alone (kotlinx's {@code SupervisorJob}), which is what {@link NoRetryHandler} is.
 */
public final class ViewState extends NoRetryHandler {
    public ViewState(Job parent) {
        super(parent);
    }
}
