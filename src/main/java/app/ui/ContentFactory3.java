package app.ui;

public class ContentFactory3 {
}
