package app.ui;

public class DynamicPalettes {
}
