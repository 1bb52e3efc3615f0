package a;

public class d7 {
}
