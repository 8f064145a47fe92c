package checks;

public final class Checks {
    private Checks() {
    }

    /** Gives value back, or throws with message when it is null. */
    public static <T> T notNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
