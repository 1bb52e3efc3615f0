package app.ui;

public class DensityLocals {
}
