package app.ui;

public class RowComposeScope {
}
