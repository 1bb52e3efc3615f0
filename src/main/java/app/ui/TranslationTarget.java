package app.ui;

/** A view that takes back translated texts (the receiver of view translation responses). */
public interface TranslationTarget {
}
