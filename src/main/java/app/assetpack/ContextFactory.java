/*
 * Supplies the app context kept in a ModuleContext, reading that field on each get() rather than
 * copying it at construction.
 */
package app.assetpack;

import android.content.Context;

import app.core.Provider;

public final class ContextFactory implements Provider<Context> {
    public final ModuleContext moduleContext;

    public ContextFactory(ModuleContext moduleContext) {
        this.moduleContext = moduleContext;
    }

    @Override
    public Context get() {
        return this.moduleContext.context;
    }
}
