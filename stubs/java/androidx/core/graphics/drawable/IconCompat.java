// Stand-in for androidx.core.graphics.drawable.IconCompat: an icon made from a drawable resource of a package.
package androidx.core.graphics.drawable;

import android.content.Context;

public final class IconCompat {
    public static final int TYPE_RESOURCE = 2;

    public final int type;
    public final int resId;
    public final String resourceName;

    private IconCompat(int type, int resId, String resourceName) {
        this.type = type;
        this.resId = resId;
        this.resourceName = resourceName;
    }

    /** An icon from a resource of the context's package; throws when the resource does not exist. */
    public static IconCompat createWithResource(Context context, int resId) {
        return new IconCompat(TYPE_RESOURCE, resId, context.getResources().getResourceName(resId));
    }
}
