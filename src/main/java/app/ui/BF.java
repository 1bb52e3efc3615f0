package app.ui;

/** The empty modifier as the compact layout files name it: {@link #o} is {@link NoOpModifier#INSTANCE}. */
public interface BF extends ChainedElement {
    BF o = NoOpModifier.INSTANCE;
}
