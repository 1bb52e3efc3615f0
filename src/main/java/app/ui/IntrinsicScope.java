package app.ui;

public class IntrinsicScope {
}
