package app.ui;

public class RangeProgressionRangeContains {
}
