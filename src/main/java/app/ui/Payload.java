package app.ui;

/** A named marker object (kotlinx's Symbol): compared by identity, printed as its name. */
public final class Payload {
    public final int kind;
    public final String symbol;

    public Payload(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
