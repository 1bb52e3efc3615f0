package app.ui;

/** Snapshot states as the picker and settings rows make them. */
public final class States {
    private States() {
    }

    public static MutableValue mutableOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static MutableValue mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** A state remembered across recompositions that always holds the latest {@code value}. */
    public static MutableValue rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composables.EMPTY) {
            remembered = StateFactory.mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        state.setValue(value);
        return state;
    }

    public static MutableValue rememberUpdated(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }
}
