package app.ui;

public class ApplierBlock {
}
