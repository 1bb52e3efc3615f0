package app.ui;

public class LatestRequest {
}
