package app.ui;

/** A dialog's two answers, as {@link CallbackAction} runs them: kind 0 confirms, kind 1 cancels. */
public interface ActionListener {
    void onAction();

    void onCancel();
}
