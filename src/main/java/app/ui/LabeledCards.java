package app.ui;

/** Labelled cards: a card composing its label and content slots. */
public final class LabeledCards {
    private LabeledCards() {
    }

    public static void LabeledCardWithDefaults(Object... args) {
        ButtonTokens.composeSlots(args);
    }
}
