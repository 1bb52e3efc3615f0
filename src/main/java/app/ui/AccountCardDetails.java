package app.ui;

public class AccountCardDetails {
}
