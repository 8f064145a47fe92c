package core;

/** A key told apart by its id. */
public class Key {
    public final int id;

    public Key(int id) {
        this.id = id;
    }
}
