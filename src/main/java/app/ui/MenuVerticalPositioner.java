package app.ui;

public class MenuVerticalPositioner {
}
