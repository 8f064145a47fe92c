package plugins;

import providers.ActivityProvider;

/** Where plugins find the current host activity; the activity sets it in onCreate. */
public final class PluginRegistryHolder {
    public static ActivityProvider activityProvider;

    private PluginRegistryHolder() {
    }
}
