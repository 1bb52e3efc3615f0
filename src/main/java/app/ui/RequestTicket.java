package app.ui;

public class RequestTicket {
}
