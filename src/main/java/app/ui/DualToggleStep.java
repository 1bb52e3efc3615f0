package app.ui;

/** The setup step with two toggles. */
public final class DualToggleStep extends BaseHolder {
    public static final DualToggleStep INSTANCE = new DualToggleStep();
}
