package app.ui;

public class CacheRegistry {
}
