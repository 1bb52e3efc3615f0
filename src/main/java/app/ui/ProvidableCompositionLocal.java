package app.ui;

public class ProvidableCompositionLocal {
}
