package app.ui;

public class AskReviewController {
}
