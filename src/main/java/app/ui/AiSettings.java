/*
 * Holds one immutable set of AI connection choices: the provider, API key, base URL, model, custom
 * system prompt and active skill id. The main constructor lets a caller fill any of the first five
 * from defaults by setting bits in a mask, runs a null check on each of the five and stores them;
 * the active skill id is never taken from an argument. The second constructor accepts the provider
 * as a RequestConfig and forwards to the first. equals, hashCode and toString cover all six
 * fields.
 */
package app.ui;

public final class AiSettings {

    public final AiProvider provider;

    public final String apiKey;

    public final String baseUrl;

    public final String model;

    public final String customSystemPrompt;

    public final String activeSkillId;

    // Each set bit of mask replaces the matching argument with its default.
    public AiSettings(AiProvider p, String ak, String urlBase, String m, String cp, int mask) {
        // Bit 1 is the provider, 2 the key, 4 the base URL, 8 the model and 16 the prompt; for
        // example mask 12 keeps the given provider, key and prompt but takes base URL and model
        // from AiProvider.DEFAULT, even when p names another provider.
        if ((mask & 1) != 0) {
            p = AiProvider.DEFAULT;
        }
        if ((mask & 2) != 0) {
            ak = "";
        }
        if ((mask & 4) != 0) {
            urlBase = AiProvider.DEFAULT.defaultBaseUrl;
        }
        if ((mask & 8) != 0) {
            m = AiProvider.DEFAULT.defaultModel;
        }
        if ((mask & 16) != 0) {
            cp = ScopeProvider.defaultSystemPrompt();
        }
        String defaultSkillId = StringDecoders.decode(new byte[]{}, new byte[]{});
        // The null checks run after the defaults are applied, so an argument whose mask bit is set
        // is checked as its default rather than as passed.
        Preconditions.checkNotNullParameter(p, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(ak, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(urlBase, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(m, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(cp, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.provider = p;
        this.apiKey = ak;
        this.baseUrl = urlBase;
        this.model = m;
        this.customSystemPrompt = cp;
        this.activeSkillId = defaultSkillId;
    }

    /** The settings with the service given as a settings-screen choice (an {@link AiProvider}). */
    public AiSettings(RequestConfig provider, String apiKey, String baseUrl, String model, String systemPrompt, int mask) {
        // The cast throws ClassCastException when provider is not an AiProvider.
        this((AiProvider) provider, apiKey, baseUrl, model, systemPrompt, mask);
    }

    public final AiProvider getProvider() {
        return this.provider;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AiSettings)) return false;
        AiSettings that = (AiSettings) other;
        AiProvider otherProvider = that.provider;
        // Providers are compared by reference, while the string fields go through
        // Preconditions.areEqual.
        if (this.provider != otherProvider) return false;
        if (!Preconditions.areEqual(this.apiKey, that.apiKey)) return false;
        if (!Preconditions.areEqual(this.baseUrl, that.baseUrl)) return false;
        if (!Preconditions.areEqual(this.model, that.model)) return false;
        if (!Preconditions.areEqual(this.customSystemPrompt, that.customSystemPrompt)) return false;
        if (!Preconditions.areEqual(this.activeSkillId, that.activeSkillId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.provider.hashCode() * 31;
        result = HashUtils.hashString(result, 31, this.apiKey);
        result = HashUtils.hashString(result, 31, this.baseUrl);
        result = HashUtils.hashString(result, 31, this.model);
        result = HashUtils.hashString(result, 31, this.customSystemPrompt);
        String skillId = this.activeSkillId;
        int hash = result;
        // activeSkillId is the only field tested for null here, and a null id adds nothing to the
        // hash.
        if (skillId != null) {
            hash = result + skillId.hashCode();
        }
        return hash;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendStringAndClose(new StringBuilder("AiSettings(provider=").append(this.provider).append(", apiKey=").append(this.apiKey).append(", baseUrl=").append(this.baseUrl).append(", model=").append(this.model).append(", customSystemPrompt=").append(this.customSystemPrompt).append(", activeSkillId="), this.activeSkillId, ")");
    }
}
