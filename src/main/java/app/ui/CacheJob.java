package app.ui;

public class CacheJob {
}
