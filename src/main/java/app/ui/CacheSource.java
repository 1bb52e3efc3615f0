package app.ui;

public class CacheSource {
}
