package app.ui;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends StateFactory {
    public final BreakIterator breakIterator;

    public CharacterBreakIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int nextBoundary(int i) {
        return this.breakIterator.following(i);
    }

    @Override
    public final int previousBoundary(int i) {
        return this.breakIterator.preceding(i);
    }
}
