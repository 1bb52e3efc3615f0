package app.ui;

/**
 * Consulted by the font resolver before a font is resolved (Compose's PlatformResolveInterceptor):
 * {@link AndroidFontResolveInterceptor} adjusts the weight by the system's font-weight setting.
 */
public interface CacheHolder {
}
