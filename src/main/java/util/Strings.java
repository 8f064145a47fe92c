package util;

/** String helpers. */
public final class Strings {

    /** Appends the separator and the last part to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String separator, String last) {
        return builder.append(separator).append(last).toString();
    }
}
