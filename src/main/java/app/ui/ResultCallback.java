package app.ui;

/**
 * The outcome of a skill extraction started from the skill dialog ({@link ValidatedAction}): the
 * busy flag drops, the message is shown, and on success the dialog's callback runs.
 */
public final class ResultCallback {
    public final ValueProvider onSuccess;
    public final MutableValue busy;
    public final MutableValue message;

    public ResultCallback(ValueProvider onSuccess, MutableValue busy, MutableValue message) {
        this.onSuccess = onSuccess;
        this.busy = busy;
        this.message = message;
    }

    public void report(Boolean success, String text) {
        this.busy.setValue(Boolean.FALSE);
        this.message.setValue(text);
        if (success.booleanValue()) {
            this.onSuccess.invoke();
        }
    }
}
