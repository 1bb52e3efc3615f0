package app.ui;

public class SpecBase {
}
