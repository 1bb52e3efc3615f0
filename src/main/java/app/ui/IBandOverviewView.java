package app.ui;

/**
 * The font family resolver as the text measurer names it (Compose's FontFamily.Resolver, the
 * app's {@link FontResolver}, which extends this name).
 */
public interface IBandOverviewView {
}
