package app.ui;

/** A view that takes back translated texts (the receiver of view translation responses). */
public interface TranslationTarget {
    /** Shows the translated texts of its virtual views, by virtual view id (ViewTranslationResponse values). */
    void onVirtualViewTranslationResponses(android.util.LongSparseArray responses);
}
