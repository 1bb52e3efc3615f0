package app.ui;

public class WeightScope {
}
