/*
 * Adapts a stored option row to a two-argument callback: apply2 takes the Composer from its first
 * argument and forwards the saved fields to optionRow.
 */
package app.ui;

import kotlin.Unit;

public final class ContentSlot2 implements TwoArgFunction {
    public final LanguageCode languageCode;
    public final String title;
    public final int index;
    public final boolean selected;
    public final String subtitle;

    public ContentSlot2(LanguageCode languageCode, String title, int index, boolean selected, String subtitle, int i) {
        this.languageCode = languageCode;
        this.title = title;
        this.index = index;
        this.selected = selected;
        this.subtitle = subtitle;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        LanguageCode languageCode = this.languageCode;
        Composer composer = (Composer) obj;
        // The flags argument comes from spreadBits(1) on every call, independent of the callback's
        // arguments.
        AudioAttributesFactory.optionRow(languageCode, this.title, this.index, this.selected, this.subtitle, composer, BandsScreen.spreadBits(1));
        return Unit.INSTANCE;
    }
}
