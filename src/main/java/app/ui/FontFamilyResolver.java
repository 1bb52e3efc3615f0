package app.ui;

/** The font family resolver a text node is given (the app's {@link FontCache}). */
public interface FontFamilyResolver extends FontResolver {
}
