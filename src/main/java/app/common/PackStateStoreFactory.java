package app.common;

import java.util.concurrent.Executor;

import app.assetpack.PackStateStore;
import app.assetpack.SessionQuery;
import app.assetpack.SupportedPatchFormats;
import app.core.Provider;

public final class PackStateStoreFactory implements Provider<PackStateStore> {
    public final Provider<SessionQuery> sessionQuery;
    public final Provider service;
    public final Provider<SupportedPatchFormats> patchFormats;
    public final Provider<Executor> executor;

    public PackStateStoreFactory(Provider<SessionQuery> sessionQuery, Provider service, Provider<SupportedPatchFormats> patchFormats, Provider<Executor> executor) {
        this.sessionQuery = sessionQuery;
        this.service = service;
        this.patchFormats = patchFormats;
        this.executor = executor;
    }

    @Override
    public PackStateStore get() {
        // service is passed through as an unresolved provider; the other three are resolved on
        // every call, so each call builds a new store.
        return new PackStateStore(this.sessionQuery.get(), this.service, this.patchFormats.get(), this.executor.get());
    }
}
