package app.ui;

public class ShareErrorJob {
}
