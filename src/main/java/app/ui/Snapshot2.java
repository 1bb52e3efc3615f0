package app.ui;

public class Snapshot2 {
}
