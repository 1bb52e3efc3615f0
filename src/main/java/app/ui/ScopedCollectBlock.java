package app.ui;

public class ScopedCollectBlock {
}
