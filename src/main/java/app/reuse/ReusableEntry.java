package app.reuse;

/** A pooled entry whose references are cleared on release. */
public class ReusableEntry {
    public Object data;
    public Object meta;
}
