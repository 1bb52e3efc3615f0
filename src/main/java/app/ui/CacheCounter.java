package app.ui;

public class CacheCounter {
}
