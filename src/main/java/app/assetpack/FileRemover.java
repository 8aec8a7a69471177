/*
 * Holds its five inputs as parts in constructor order, keeping the service as a provider and the
 * rest as built values.
 */
package app.assetpack;

import java.util.concurrent.Executor;

import app.core.Parts;
import app.core.Provider;

/**
 * Removes the files of finished or dropped packs.
 */
public final class FileRemover extends Parts {

    public FileRemover(SessionQuery sessionQuery, Provider service, PackStateStore packStateStore, Executor executor, SupportedPatchFormats patchFormats) {
        super(sessionQuery, service, packStateStore, executor, patchFormats);
    }
}
