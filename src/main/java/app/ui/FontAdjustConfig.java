package app.ui;

/**
 * How the platform's font settings adjust resolved fonts (the resolve interceptor's input): the weight
 * added to every requested weight when the user asks for bold text (0 or Integer.MAX_VALUE: none).
 */
public final class FontAdjustConfig {
    public final int fontWeightAdjustment;

    public FontAdjustConfig(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
