package app.ui;

public class IndicationStyle {
}
