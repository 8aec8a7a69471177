/*
 * Holds its four inputs as parts in constructor order. The service stays a provider, while the
 * others are built values.
 */
package app.assetpack;

import java.util.concurrent.Executor;

import app.core.Parts;
import app.core.Provider;

/**
 * Keeps the state of the pack sessions.
 */
public final class PackStateStore extends Parts {

    public PackStateStore(SessionQuery sessionQuery, Provider service, SupportedPatchFormats patchFormats, Executor executor) {
        super(sessionQuery, service, patchFormats, executor);
    }
}
