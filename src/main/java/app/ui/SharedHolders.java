package app.ui;

public class SharedHolders {
}
