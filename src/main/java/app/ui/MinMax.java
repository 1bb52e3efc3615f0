package app.ui;

public enum MinMax {

    Min,
    Max;

    private MinMax() {
    }
}
