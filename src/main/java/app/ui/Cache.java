package app.ui;

public class Cache {
}
