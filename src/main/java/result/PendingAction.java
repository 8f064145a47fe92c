package result;

/** An action attached to a Status, to be resolved by the caller. */
public class PendingAction {
}
