package app.ui;

public class ButtonTokens {
}
