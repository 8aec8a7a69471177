/*
 * Builds a new StateUpdateTask on each get(). The session query and patch formats are resolved,
 * while the service and manager providers are passed through unresolved.
 */
package app.assetpack;

import app.core.Provider;

/** Factory of the asset pack state update task. */
public final class StateUpdateTaskFactory implements Provider<StateUpdateTask> {
    public final Provider<SessionQuery> sessionQuery;
    public final Provider service;
    public final Provider manager;
    public final Provider<SupportedPatchFormats> patchFormats;

    public StateUpdateTaskFactory(Provider<SessionQuery> sessionQuery, Provider service, Provider manager, Provider<SupportedPatchFormats> patchFormats) {
        this.sessionQuery = sessionQuery;
        this.service = service;
        this.manager = manager;
        this.patchFormats = patchFormats;
    }

    @Override
    public StateUpdateTask get() {
        // The argument order follows the StateUpdateTask constructor, which keeps it as the order
        // of its parts.
        return new StateUpdateTask(this.sessionQuery.get(), this.service, this.manager, this.patchFormats.get());
    }
}
