package app.ui;

public class FlingEstimate {
}
