package app.ui;

public class AppController {
}
