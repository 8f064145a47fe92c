// Stand-in for Play Integrity's IntegrityManagerFactory: makes the manager for a context.
package com.google.android.play.core.integrity;

import android.content.Context;

public final class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return new IntegrityManager(context);
    }
}
