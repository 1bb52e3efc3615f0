package app.ui;

public class ComposeIntrinsics {
}
