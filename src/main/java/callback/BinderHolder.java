package callback;

/** The callback read by MultiTypeParcelCreator kind 25. */
public final class BinderHolder {
    public RemoteCallback callback;
}
