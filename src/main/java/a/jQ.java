package a;

public class jQ {
}
