package app.ui;

public class PoolSettings {
}
