package app.ui;

public class LookupCache {
}
