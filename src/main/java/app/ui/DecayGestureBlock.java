package app.ui;

public class DecayGestureBlock {
}
