package app.ui;

/** The empty modifier under the name the equalizer panel gives it. */
public interface AlignmentModifierHolder extends ChainedElement {
    AlignmentModifierHolder INSTANCE_HOLDER = NoOpModifier.INSTANCE;
}
