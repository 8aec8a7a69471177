package app.assetpack;

import app.core.Parts;

/**
 * Merges a session's files.
 */
public final class FileMerger extends Parts {

    /**
     * Holds the session query as its only part.
     */
    public FileMerger(SessionQuery sessionQuery) {
        super(sessionQuery);
    }
}
