package app.ui;

/** The empty modifier as the dialog content names it: {@link #INSTANCE} is {@link NoOpModifier#INSTANCE}. */
public interface Companion extends ChainedElement {
    Companion INSTANCE = NoOpModifier.INSTANCE;
}
