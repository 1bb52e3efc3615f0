package app.ui;

public class DefaultSlots {
}
