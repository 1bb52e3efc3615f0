package app;

public class ProfileConfigUpdate {
}
