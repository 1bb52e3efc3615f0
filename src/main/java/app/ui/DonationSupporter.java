/*
 * Holds one donor's name, an amount in whole cents and a first-donation text, with value equality
 * over all three fields and a dollar rendering of the amount.
 */
package app.ui;

import java.util.Arrays;
import java.util.Locale;

public final class DonationSupporter {

    public final String name;

    public final long cents;

    public final String firstDonation;

    /**
     * name and firstDonation must be non-null. cents is stored as given, with no range check, so
     * zero or negative amounts are accepted.
     */
    public DonationSupporter(String name, long cents, String firstDonation) {
        Preconditions.checkNotNullParameter(name, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(firstDonation, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.name = name;
        this.cents = cents;
        this.firstDonation = firstDonation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DonationSupporter)) return false;
        DonationSupporter other = (DonationSupporter) o;
        if (!Preconditions.equal(name, other.name)) return false;
        if (cents != other.cents) return false;
        if (!Preconditions.equal(firstDonation, other.firstDonation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in declaration order; firstDonation's hash is added last, with no
        // further multiply by 31.
        int result = name.hashCode();
        result = HashUtils.hashLong(result * 31, 31, cents);
        result = result + firstDonation.hashCode();
        return result;
    }

    public final String formatDollars() {
        String str = StringDecoders.decode(new byte[]{}, new byte[]{});
        // Cents become dollars as a double, so 1250 becomes 12.5 before formatting. Locale.US
        // fixes the decimal separator to a period whatever the default locale.
        String sb = String.format(Locale.US, str, Arrays.copyOf(new Object[]{Double.valueOf(cents / 100.0)}, 1));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        return sb;
    }

    @Override
    public final String toString() {
        return "DonationSupporter(name=" + name + ", cents=" + cents + ", firstDonation=" + firstDonation + ")";
    }
}
