package app.ui;

public class ContinuationOwner {
}
