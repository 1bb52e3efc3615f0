package app.ui;

/**
 * View-model creation extras under the name the factories take them by (androidx's
 * MutableCreationExtras): the same thing as {@link MutableModelExtras}, a copy of {@code initial}'s
 * entries (none when it is null).
 */
public class ParamsHolder extends MutableModelExtras {
    public ParamsHolder(LazyRenderEffect initial) {
        super(initial);
    }
}
