/*
 * Contract for any object that hands out its current ObjectState through getState.
 */
package app.state;

public interface StateHolder {
    ObjectState getState();
}
