package app.ui;

public class MeasureScope3 {
}
