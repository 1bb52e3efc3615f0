package app.ui;

public class SpecValue {
}
