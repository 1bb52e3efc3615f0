package a;

public class lL {
}
