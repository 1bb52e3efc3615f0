package app.ui;

public class DensityTable {
}
