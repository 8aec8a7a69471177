/*
 * Builds a new FileRemover on each get(). The session query, state store, executor and patch
 * formats are resolved from their providers, while the service provider is handed over as is.
 */
package app.assetpack;

import java.util.concurrent.Executor;

import app.core.Provider;

public final class FileRemoverFactory implements Provider<FileRemover> {
    public final Provider<SessionQuery> sessionQuery;
    public final Provider service;
    public final Provider<PackStateStore> packStateStore;
    public final Provider<Executor> executor;
    public final Provider<SupportedPatchFormats> patchFormats;

    public FileRemoverFactory(Provider<SessionQuery> sessionQuery, Provider service, Provider<PackStateStore> packStateStore, Provider<Executor> executor, Provider<SupportedPatchFormats> patchFormats) {
        this.sessionQuery = sessionQuery;
        this.service = service;
        this.packStateStore = packStateStore;
        this.executor = executor;
        this.patchFormats = patchFormats;
    }

    @Override
    public FileRemover get() {
        // Each input provider may build a fresh object on get() unless it caches, so two
        // FileRemovers need not share a state store.
        return new FileRemover(this.sessionQuery.get(), this.service, this.packStateStore.get(), this.executor.get(), this.patchFormats.get());
    }
}
