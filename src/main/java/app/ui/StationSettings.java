package app.ui;

public class StationSettings {
}
