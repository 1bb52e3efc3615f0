package app.ui;

/** Where the "Filled.QrCodeScanner" icon is kept once built (ContentLambdas builds it on first use). */
public final class QrIconCache {
    public static ParagraphStyleKey qrCodeScanner;

    private QrIconCache() {
    }
}
