package app.ui;

public class AccountCardRestart {
}
