package app.ui;

public class FoldOperations {
}
