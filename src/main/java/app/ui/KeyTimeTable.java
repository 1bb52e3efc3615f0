package app.ui;

public class KeyTimeTable {
}
