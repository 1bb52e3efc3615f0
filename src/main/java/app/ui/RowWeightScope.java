package app.ui;

public class RowWeightScope {
}
