/*
 * Holds its eight inputs as parts in constructor order. The service stays an unresolved provider,
 * while the other inputs are built values.
 */
package app.assetpack;

import app.core.Parts;
import app.core.Provider;

/**
 * Runs the extraction steps of the pack sessions.
 */
public final class ExtractionLoop extends Parts {

    public ExtractionLoop(PackStateStore packStateStore, Provider service, StateUpdateTask stateUpdateTask, FileMerger fileMerger, ChunkMerger chunkMerger, FileRemover fileRemover, SliceMerger sliceMerger, Parts check) {
        super(packStateStore, service, stateUpdateTask, fileMerger, chunkMerger, fileRemover, sliceMerger, check);
    }
}
