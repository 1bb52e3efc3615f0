package app.ui;

public class StoreConfigs {
}
