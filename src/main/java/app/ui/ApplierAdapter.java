package app.ui;

public class ApplierAdapter {
}
