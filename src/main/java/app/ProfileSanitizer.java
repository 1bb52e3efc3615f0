package app;

public class ProfileSanitizer {
}
