/*
 * Provides a composition key for the Typography in scope and maps a style index to one of its
 * fifteen text styles. selectTokenStyle reads the Typography through the composer, so it needs an
 * active composer, and any value StringFormatter.toIndex returns outside 0 to 14 throws
 * UnexpectedBranchException.
 */
package app.ui;

public abstract class TokenStyleLookup {
    public static final CompositionKey TOKEN_STYLES;

    static {
        ConfigKey defaultKey = ConfigKey.DEFAULT_KEY;
        TOKEN_STYLES = new CompositionKey(defaultKey);
    }

    public static final TextStyle selectTokenStyle(int i, Composer composer) {
        Typography typography = (Typography) composer.consume(TOKEN_STYLES);
        // Indexes run body, display, headline, label, title, each as large, medium then small.
        switch (StringFormatter.toIndex(i)) {
            case 0:
                return typography.bodyLarge;
            case 1:
                return typography.bodyMedium;
            case 2:
                return typography.bodySmall;
            case 3:
                return typography.displayLarge;
            case 4:
                return typography.displayMedium;
            case 5:
                return typography.displaySmall;
            case 6:
                return typography.headlineLarge;
            case 7:
                return typography.headlineMedium;
            case 8:
                return typography.headlineSmall;
            case 9:
                return typography.labelLarge;
            case 10:
                return typography.labelMedium;
            case 11:
                return typography.labelSmall;
            case 12:
                return typography.titleLarge;
            case 13:
                return typography.titleMedium;
            case 14:
                return typography.titleSmall;
            default:
                throw new UnexpectedBranchException();
        }
    }
}
