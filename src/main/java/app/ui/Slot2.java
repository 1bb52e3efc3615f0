package app.ui;

public class Slot2 {
}
