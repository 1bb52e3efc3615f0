package app.ui;

public class ScrollObservation {
}
