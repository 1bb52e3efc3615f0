package app.ui;

/** The empty modifier under the name the picker and layout files use: {@link #INSTANCE} is {@link NoOpModifier#INSTANCE}. */
public interface Identity extends ChainedElement {
    Identity INSTANCE = NoOpModifier.INSTANCE;
}
