package app.ui;

public class IndentSpec {
}
