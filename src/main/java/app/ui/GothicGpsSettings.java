package app.ui;

public class GothicGpsSettings {
}
