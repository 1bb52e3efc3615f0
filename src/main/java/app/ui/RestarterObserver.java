package app.ui;

public class RestarterObserver {
}
