/*
 * Immutable holder of a single string value, set by the constructor.
 */
package payload;

public final class StringPayload {
    public final String value;

    public StringPayload(String value) {
        this.value = value;
    }
}
