package app.ui;

public class QrIconCache {
}
