/*
 * Builds a new Reporter on each get(). Six providers are resolved on the spot, and the service and
 * manager providers are passed through unresolved. Their order in the call matches the Reporter
 * constructor, and so the order of its parts.
 */
package app.assetpack;

import java.util.concurrent.Executor;

import app.core.Parts;
import app.core.Provider;

public final class ReporterFactory implements Provider<Reporter> {
    public final Provider<SessionQuery> sessionQuery;
    public final Provider service;
    /**
     * Kept untyped and never resolved here, like service.
     */
    public final Provider manager;
    public final Provider<Parts> contextSwitch;
    public final Provider<PackStateStore> packStateStore;
    public final Provider<SupportedPatchFormats> patchFormats;
    public final Provider<Slicer> slicer;
    public final Provider<Executor> executor;

    public ReporterFactory(Provider<SessionQuery> sessionQuery, Provider service, Provider manager, Provider<Parts> contextSwitch, Provider<PackStateStore> packStateStore, Provider<SupportedPatchFormats> patchFormats, Provider<Slicer> slicer, Provider<Executor> executor) {
        this.sessionQuery = sessionQuery;
        this.service = service;
        this.manager = manager;
        this.contextSwitch = contextSwitch;
        this.packStateStore = packStateStore;
        this.patchFormats = patchFormats;
        this.slicer = slicer;
        this.executor = executor;
    }

    @Override
    public Reporter get() {
        // contextSwitch is resolved with get(), so its Parts product is made now rather than held
        // as a provider.
        return new Reporter(this.sessionQuery.get(), this.service, this.manager, this.contextSwitch.get(), this.packStateStore.get(), this.patchFormats.get(), this.slicer.get(), this.executor.get());
    }
}
