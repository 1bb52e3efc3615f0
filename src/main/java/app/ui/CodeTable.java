package app.ui;

/** Texts of one screen or row, as the screens read them: hidden strings, which read as empty (nothing in the cut fills them). */
public final class CodeTable implements AppState {
    public String title = "";
    public String label = "";
    public String progress = "";
    public String savedMessage = "";
    public String onLabel = "";
    public String offLabel = "";
    public String firstTitle = "";
    public String firstSubtitle = "";
    public String secondTitle = "";
    public String secondSubtitle = "";
    public String thirdTitle = "";
    public String thirdSubtitle = "";
    public String selectedBadge = "";
    public String visibleBadge = "";
    public String name = "";
    public String details = "";
    public String bandsLabel = "";
    public String bassLabel = "";
    public String subtitle = "";
    public String description = "";
    public String activeLabel = "";
    public String highlightedLabel = "";
    public String defaultLabel = "";
    public String refreshEnabledMessage = "";
    public String refreshDisabledMessage = "";
    public String enabled = "";
    public String disabled = "";
    public String prefix = "";
    public String format = "";
    public String highlight = "";
    public String detail = "";
    public String action = "";
    public String status = "";
    public String caption = "";
    public String platform = "";
    public String info = "";
    public String note = "";
    public String footer = "";
    public String developerName = "";
    public String detailTitle = "";
    public String detailSubtitle = "";
    public String detailNote = "";
    public String headerTitle = "";
    public String idleLabel = "";
    /** Band levels of the preset the row stands for. */
    public float[] values;
    public String progressText = "";
    public String enabledText = "";
    public String disabledText = "";
    public String highlightText = "";
    public String detailText = "";
    public String actionText = "";
    public String statusText = "";
    public String captionText = "";
    public String platformText = "";
    public String infoText = "";
    public String noteText = "";
    public String footerText = "";

    public String versionFormat = "";
    public String lockedBadge = "";
    public String compressorTitle = "";
    public String thresholdLabel = "";
    public String thresholdHint = "";
    public String attackLabel = "";
    public String attackHint = "";
    public String releaseLabel = "";
    public String releaseHint = "";
    public String ratioLabel = "";
    public String ratioHint = "";
    public String makeupGainLabel = "";
    public String makeupGainHint = "";
    public String modeLabel = "";
    public String modeHint = "";
    public String mainTitle = "";
    public String mainSubtitle = "";
    public String secondaryTitle = "";
    public String secondarySubtitle = "";
    public String tertiaryTitle = "";
    public String tertiarySubtitle = "";
    public String accentTitle = "";
    public String accentSubtitle = "";
    public String warningTitle = "";
    public String warningSubtitle = "";
    public String extraTitle = "";
    public String extraSubtitle = "";
    public String additionalTitle = "";
    public String additionalSubtitle = "";
    public String reversibleTitle = "";
    public String reversibleSubtitle = "";

    public final String versionFormat() {
        return this.versionFormat;
    }

    public final String lockedBadge() {
        return this.lockedBadge;
    }

    public final String compressorTitle() {
        return this.compressorTitle;
    }

    public final String thresholdLabel() {
        return this.thresholdLabel;
    }

    public final String thresholdHint() {
        return this.thresholdHint;
    }

    public final String attackLabel() {
        return this.attackLabel;
    }

    public final String attackHint() {
        return this.attackHint;
    }

    public final String releaseLabel() {
        return this.releaseLabel;
    }

    public final String releaseHint() {
        return this.releaseHint;
    }

    public final String ratioLabel() {
        return this.ratioLabel;
    }

    public final String ratioHint() {
        return this.ratioHint;
    }

    public final String makeupGainLabel() {
        return this.makeupGainLabel;
    }

    public final String makeupGainHint() {
        return this.makeupGainHint;
    }

    public final String modeLabel() {
        return this.modeLabel;
    }

    public final String modeHint() {
        return this.modeHint;
    }

    public final String headerTitle() {
        return this.headerTitle;
    }

    public final String mainTitle() {
        return this.mainTitle;
    }

    public final String mainSubtitle() {
        return this.mainSubtitle;
    }

    public final String secondaryTitle() {
        return this.secondaryTitle;
    }

    public final String secondarySubtitle() {
        return this.secondarySubtitle;
    }

    public final String tertiaryTitle() {
        return this.tertiaryTitle;
    }

    public final String tertiarySubtitle() {
        return this.tertiarySubtitle;
    }

    public final String accentTitle() {
        return this.accentTitle;
    }

    public final String accentSubtitle() {
        return this.accentSubtitle;
    }

    public final String warningTitle() {
        return this.warningTitle;
    }

    public final String warningSubtitle() {
        return this.warningSubtitle;
    }

    public final String extraTitle() {
        return this.extraTitle;
    }

    public final String extraSubtitle() {
        return this.extraSubtitle;
    }

    public final String additionalTitle() {
        return this.additionalTitle;
    }

    public final String additionalSubtitle() {
        return this.additionalSubtitle;
    }

    public final String reversibleTitle() {
        return this.reversibleTitle;
    }

    public final String reversibleSubtitle() {
        return this.reversibleSubtitle;
    }

}
