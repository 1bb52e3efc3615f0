package app.ui;

public class k00 {
}
