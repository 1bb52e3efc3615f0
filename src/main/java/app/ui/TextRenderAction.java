package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextRenderAction implements TwoArgFunction {
    public final String text;
    public final String fontFamily;
    public final boolean bold;
    public final boolean italic;
    public final Function1 style;
    public final int size;

    public TextRenderAction(String text, String fontFamily, boolean bold, boolean italic, Function1 style, int changed, int size) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.bold = bold;
        this.italic = italic;
        this.style = style;
        this.size = size;
    }

    @Override
    public final Object apply2(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        ScopeProvider.renderText(text, fontFamily, bold, italic, style, composer, BandsScreen.spreadBits(1), size);
        return Unit.INSTANCE;
    }
}
