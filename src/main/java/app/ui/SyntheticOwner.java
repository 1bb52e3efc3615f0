package app.ui;

public class SyntheticOwner {
}
