package app.ui;

public class SpreadSpec {
}
