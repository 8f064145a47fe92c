/*
 * Immutable record of a string, an int and a long, set once in the constructor.
 */
package result;

public final class ResultRecord {
    public final String text;
    public final int number;
    public final long value;

    public ResultRecord(String text, int number, long value) {
        this.text = text;
        this.number = number;
        this.value = value;
    }
}
