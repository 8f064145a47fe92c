package apicall;

/** Names a registered listener: the same listener object under the same tag gives an equal key. */
public final class ListenerHolderKey {
    private final Object listener;
    private final String tag;

    public ListenerHolderKey(Object listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListenerHolderKey && ((ListenerHolderKey) other).listener == listener
                && ((ListenerHolderKey) other).tag.equals(tag);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + tag.hashCode();
    }
}
