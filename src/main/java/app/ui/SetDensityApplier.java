package app.ui;

public class SetDensityApplier {
}
