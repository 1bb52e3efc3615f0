package app.ui;

/** The identity of a modifier local ({@link LazyListBeyondBoundsModifier#DEFAULT_KEY}): compared by reference. */
public final class ModifierKey {
    public ModifierKey() {
    }
}
