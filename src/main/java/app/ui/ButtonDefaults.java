/*
 * Builds one shared ContentSlot at class load, wrapping the ComposeLambda2 singleton.
 */
package app.ui;

public abstract class ButtonDefaults {
    public static final ContentSlot defaultButtonStyle;

    static {
        ComposeLambda2 content = ComposeLambda2.instance;
        defaultButtonStyle = new ContentSlot(-744394504, content, false);
    }
}
