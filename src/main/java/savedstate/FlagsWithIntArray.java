package savedstate;

/** Two ints, a flag and an int array, filled in by MultiTypeParcelCreator kind 1. */
public final class FlagsWithIntArray {
    public int firstValue;
    public int secondValue;
    public boolean enabled;
    public int[] values;
}
