package app.ui;

/** Resolves a text style's font family, weight and style to a typeface (Compose's {@code FontFamily.Resolver}). */
public interface FontResolver extends IBandOverviewView {
}
