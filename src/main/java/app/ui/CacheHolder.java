package app.ui;

public interface CacheHolder {
}
