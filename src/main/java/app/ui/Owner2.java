package app.ui;

public class Owner2 {
}
