package app.ui;

public class Chip2 {
}
