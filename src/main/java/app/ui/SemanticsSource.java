package app.ui;

/**
 * What names itself to accessibility in the app's language (a picker item, a toolbar layout): the
 * semantics blocks ({@link SemanticsLambda}, {@link SemanticsLambda2}) set it as the node's text.
 */
public interface SemanticsSource {
    /** Its name in {@code language}. */
    String resolve(Mode language);

    /** {@link #resolve} under the name the picker's item semantics call. */
    default String format(Mode language) {
        return resolve(language);
    }
}
