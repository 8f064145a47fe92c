package apicall;

import availability.ApiFeature;
import checks.Checks;
import remotecalls.RemoteCall;

/** Builds the remote call a client runs, with the features it needs from Play services. */
public class TaskApiCallBuilder {
    public boolean autoResolveFeatures;
    public RemoteCall call;
    public ApiFeature[] features;
    public int methodKey;

    public RemoteCall build() {
        return Checks.notNull("execute parameter required", call);
    }
}
