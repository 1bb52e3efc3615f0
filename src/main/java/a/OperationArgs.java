package a;

/** The arguments of a recorded slot table operation: its ints and its objects, by index. */
public interface OperationArgs {
    int I(int index);

    Object o(int index);
}
