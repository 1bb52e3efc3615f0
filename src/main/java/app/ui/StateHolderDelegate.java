package app.ui;

public class StateHolderDelegate {
}
