package app.ui;

public final class BandBuilder {
}
