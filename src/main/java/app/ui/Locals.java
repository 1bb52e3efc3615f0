package app.ui;

public class Locals {
}
