package app.ui;

import java.util.List;

public final class GameAudioFixConfig {
    public static final List EMPTY_LIST = Lists.listOf(new String[0]);
    public final boolean blockCompetition;
    public final boolean blockRemotePreference;
    public final boolean blockAudioFocus;
    public final boolean freezeGameBooster;

    public GameAudioFixConfig() {
        this(false, false, false, false);
    }

    public GameAudioFixConfig(boolean z, boolean z2, boolean z3, boolean z4) {
        this.blockCompetition = z;
        this.blockRemotePreference = z2;
        this.blockAudioFocus = z3;
        this.freezeGameBooster = z4;
    }

    // Each set bit in i keeps the current value of the matching flag.
    public static GameAudioFixConfig copy(GameAudioFixConfig gameAudioFixConfig, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        boolean z5 = z;
        boolean z6 = z2;
        boolean z7 = z3;
        boolean z8 = z4;
        if ((i & 1) != 0) {
            z5 = gameAudioFixConfig.blockCompetition;
        }
        if ((i & 2) != 0) {
            z6 = gameAudioFixConfig.blockRemotePreference;
        }
        if ((i & 4) != 0) {
            z7 = gameAudioFixConfig.blockAudioFocus;
        }
        if ((i & 8) != 0) {
            z8 = gameAudioFixConfig.freezeGameBooster;
        }
        return new GameAudioFixConfig(z5, z6, z7, z8);
    }

    public final boolean getFlag(String str) {
        Preconditions.checkNotNullParameter(str, StringDecoders.decode(new byte[0], new byte[0]));
        switch (str.hashCode()) {
            case -1459831589:
                if (str.equals(StringDecoders.decode(new byte[0], new byte[0]))) {
                    return this.blockRemotePreference;
                }
                return false;
            case -1399907075:
                if (str.equals(StringDecoders.decode(new byte[0], new byte[0]))) {
                    return this.freezeGameBooster;
                }
                return false;
            case -1095396929:
                if (str.equals(StringDecoders.decode(new byte[0], new byte[0]))) {
                    return this.blockCompetition;
                }
                return false;
            case 1712:
                if (str.equals(StringDecoders.decode(new byte[0], new byte[0]))) {
                    return this.blockAudioFocus;
                }
                return false;
            default:
                return false;
        }
    }

    public final GameAudioFixConfig withFlag(String str, boolean z) {
        Preconditions.checkNotNullParameter(str, StringDecoders.decode(new byte[0], new byte[0]));
        switch (str.hashCode()) {
            case -1459831589:
                if (str.equals(StringDecoders.decode(new byte[0], new byte[0]))) {
                    return copy(this, false, z, false, false, 13);
                }
                return this;
            case -1399907075:
                if (str.equals(StringDecoders.decode(new byte[0], new byte[0]))) {
                    return copy(this, false, false, false, z, 7);
                }
                return this;
            case -1095396929:
                if (str.equals(StringDecoders.decode(new byte[0], new byte[0]))) {
                    return copy(this, z, false, false, false, 14);
                }
                return this;
            case 1712:
                if (str.equals(StringDecoders.decode(new byte[0], new byte[0]))) {
                    return copy(this, false, false, z, false, 11);
                }
                return this;
            default:
                return this;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameAudioFixConfig)) {
            return false;
        }
        GameAudioFixConfig gameAudioFixConfig = (GameAudioFixConfig) obj;
        return this.blockCompetition == gameAudioFixConfig.blockCompetition && this.blockRemotePreference == gameAudioFixConfig.blockRemotePreference && this.blockAudioFocus == gameAudioFixConfig.blockAudioFocus && this.freezeGameBooster == gameAudioFixConfig.freezeGameBooster;
    }

    @Override
    public final int hashCode() {
        int partial = HashUtils.hashBoolean(HashUtils.hashBoolean(Boolean.hashCode(this.blockCompetition) * 31, 31, this.blockRemotePreference), 31, this.blockAudioFocus);
        return Boolean.hashCode(this.freezeGameBooster) + partial;
    }

    @Override
    public final String toString() {
        return "GameAudioFixConfig(blockCompetition=" + this.blockCompetition + ", blockRemotePreference=" + this.blockRemotePreference + "" + this.blockAudioFocus + ", freezeGameBooster=" + this.freezeGameBooster + ")";
    }

    /** The flag stored under {@code key} (the keys {@link #withFlag} sets). */
    public final boolean isEnabled(String key) {
        switch (key.hashCode()) {
            case -1459831589:
                return key.equals(StringDecoders.decode(new byte[0], new byte[0])) && this.blockRemotePreference;
            case -1399907075:
                return key.equals(StringDecoders.decode(new byte[0], new byte[0])) && this.freezeGameBooster;
            case -1095396929:
                return key.equals(StringDecoders.decode(new byte[0], new byte[0])) && this.blockCompetition;
            case 1712:
                return key.equals(StringDecoders.decode(new byte[0], new byte[0])) && this.blockAudioFocus;
            default:
                return false;
        }
    }

    /** Whether any of the fixes is on. */
    public final boolean isEnabled() {
        return blockCompetition || blockRemotePreference || blockAudioFocus || freezeGameBooster;
    }
}
