package app.ui;

import java.util.List;

/**
 * A request for a downloadable font (androidx.core's FontRequest): the font provider's authority and
 * package, the query that names the font, and the provider's signing certificates. EmojiState hands it
 * to the platform's font provider.
 */
public final class FontRequest {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List<List<byte[]>> certificates;

    public FontRequest(String authority, String packageName, String query, List<List<byte[]>> certificates) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
    }

    @Override
    public String toString() {
        return "FontRequest {mProviderAuthority: " + authority + ", mProviderPackage: " + packageName + ", mQuery: " + query + "}";
    }
}
