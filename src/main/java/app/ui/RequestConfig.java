package app.ui;

/**
 * A choice a settings screen offers and stores when it is picked: the app's language
 * ({@link LanguageCode}) or the assistant's service ({@link AiProvider}).
 */
public interface RequestConfig {
}
