/*
 * Holds the session query it is built from as its only part.
 */
package app.assetpack;

import app.core.Parts;

/**
 * Merges a session's chunks.
 */
public final class ChunkMerger extends Parts {

    public ChunkMerger(SessionQuery sessionQuery) {
        super(sessionQuery);
    }
}
