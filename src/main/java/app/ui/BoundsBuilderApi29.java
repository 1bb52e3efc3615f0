package app.ui;

public class BoundsBuilderApi29 {
}
