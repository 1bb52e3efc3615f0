package app.ui;

public class Groups {
}
