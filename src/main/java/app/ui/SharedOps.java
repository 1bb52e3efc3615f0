package app.ui;

public class SharedOps {
}
