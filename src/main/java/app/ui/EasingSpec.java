package app.ui;

public class EasingSpec {
}
