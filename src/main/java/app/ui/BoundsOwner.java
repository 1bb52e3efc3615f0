package app.ui;

public class BoundsOwner {
}
