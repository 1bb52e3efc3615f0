package app.ui;

public class StoreUpdateJob {
}
