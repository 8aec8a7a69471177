package app.assetpack;

import java.util.concurrent.Executor;

import app.core.Parts;

/**
 * Keeps the state of the pack sessions.
 */
public final class PackStateStore extends Parts {

    public PackStateStore(SessionQuery sessionQuery, Object service, SupportedPatchFormats patchFormats, Executor executor) {
        super(sessionQuery, service, patchFormats, executor);
    }
}
