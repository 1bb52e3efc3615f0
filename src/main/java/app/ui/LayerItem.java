package app.ui;

import java.util.Locale;

/**
 * One entry of the donations list: who gave, through which channel, how much, when, and the
 * lines shown under the name (each in the two display languages).
 */
public final class LayerItem {
    public final String name;
    public final String channel;
    public final double amount;
    public final String date;
    public final String subtitle;
    public final String altSubtitle;
    public final String description;
    public final String altDescription;

    public LayerItem(String name, String channel, double amount, String date, String subtitle, String altSubtitle,
            String description, String altDescription) {
        this.name = name;
        this.channel = channel;
        this.amount = amount;
        this.date = date;
        this.subtitle = subtitle;
        this.altSubtitle = altSubtitle;
        this.description = description;
        this.altDescription = altDescription;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getAltSubtitle() {
        return altSubtitle;
    }

    public final String getDescription() {
        return description;
    }

    public final String getAltDescription() {
        return altDescription;
    }

    /** The amount as shown in the list, in the format a supporter's total takes (DonationSupporter.formatDollars: hidden). */
    public final String getValue() {
        return String.format(Locale.ROOT, StringDecoders.decode(new byte[]{}, new byte[]{}), amount);
    }
}
