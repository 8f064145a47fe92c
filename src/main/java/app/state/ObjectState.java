package app.state;

/** The state object a StateHolder hands out. */
public class ObjectState {
}
