/*
 * Pairs a MessageDigest with an ObjectState exposed through StateHolder; each instance gets its
 * own new state at construction.
 */
package app.memory;

import app.state.ObjectState;
import app.state.StateHolder;

import java.security.MessageDigest;

public final class DigestHasher implements StateHolder {
    public final ObjectState state;
    public final MessageDigest digest;

    @Override
    public final ObjectState getState() {
        return this.state;
    }

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
        this.state = new ObjectState();
    }
}
