package app.ui;

/** The empty modifier as the compact layout files name it: {@link #o} is {@link NoOpModifier#INSTANCE}. */
public interface ModifierCompanion extends ChainedElement {
    ModifierCompanion o = NoOpModifier.INSTANCE;
}
