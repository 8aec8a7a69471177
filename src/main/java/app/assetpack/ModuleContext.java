package app.assetpack;

import android.content.Context;

/**
 * What the asset pack module is built for: the app's context.
 */
public final class ModuleContext {
    /**
     * Set once at construction; ContextFactory hands out this context.
     */
    public final Context context;

    public ModuleContext(Context context) {
        this.context = context;
    }
}
