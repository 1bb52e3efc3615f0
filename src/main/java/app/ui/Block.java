package app.ui;

public class Block {
}
