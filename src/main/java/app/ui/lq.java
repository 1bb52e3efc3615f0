package app.ui;

public class lq {
}
