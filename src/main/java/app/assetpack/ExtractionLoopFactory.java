/*
 * Builds a new ExtractionLoop on each get() by calling get() on seven of its providers and passing
 * the service provider through as is. Nothing is cached here, so each call builds fresh inputs
 * unless a provider caches its own value, as a SingletonProvider does.
 */
package app.assetpack;

import app.core.Parts;
import app.core.Provider;

/** Factory of the asset pack extraction loop. */
public final class ExtractionLoopFactory implements Provider<ExtractionLoop> {
    public final Provider<PackStateStore> packStateStore;
    /**
     * Left untyped and never resolved here; the loop receives the provider itself.
     */
    public final Provider service;
    public final Provider<StateUpdateTask> stateUpdateTask;
    public final Provider<FileMerger> fileMerger;
    public final Provider<ChunkMerger> chunkMerger;
    public final Provider<FileRemover> fileRemover;
    public final Provider<SliceMerger> sliceMerger;
    public final Provider<Parts> check;

    public ExtractionLoopFactory(Provider<PackStateStore> packStateStore, Provider service, Provider<StateUpdateTask> stateUpdateTask, Provider<FileMerger> fileMerger, Provider<ChunkMerger> chunkMerger, Provider<FileRemover> fileRemover, Provider<SliceMerger> sliceMerger, Provider<Parts> check) {
        this.packStateStore = packStateStore;
        this.service = service;
        this.stateUpdateTask = stateUpdateTask;
        this.fileMerger = fileMerger;
        this.chunkMerger = chunkMerger;
        this.fileRemover = fileRemover;
        this.sliceMerger = sliceMerger;
        this.check = check;
    }

    @Override
    public ExtractionLoop get() {
        // The argument order matches the ExtractionLoop constructor, which keeps it as the order
        // of its parts.
        return new ExtractionLoop(this.packStateStore.get(), this.service, this.stateUpdateTask.get(), this.fileMerger.get(), this.chunkMerger.get(), this.fileRemover.get(), this.sliceMerger.get(), this.check.get());
    }
}
