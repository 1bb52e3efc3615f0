package a;

public class TW {
}
