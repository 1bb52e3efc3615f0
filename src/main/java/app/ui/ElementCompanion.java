package app.ui;

/** The empty modifier under the name the settings components use: {@link #INSTANCE} is {@link NoOpModifier#INSTANCE}. */
public interface ElementCompanion extends ChainedElement {
    ElementCompanion INSTANCE = NoOpModifier.INSTANCE;
}
