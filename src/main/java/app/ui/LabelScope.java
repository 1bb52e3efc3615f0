package app.ui;

public class LabelScope {
}
