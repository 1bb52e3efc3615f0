package app.ui;

/** The default vivo configuration ({@link DisplayOptions}) a profile without one gets: {@link EmptyFilter#empty()}. */
public final class EmptyFilterDefaults {
    private EmptyFilterDefaults() {
    }

    public static DisplayOptions create() {
        return EmptyFilter.empty();
    }
}
