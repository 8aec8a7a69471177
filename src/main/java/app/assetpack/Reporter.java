/*
 * Holds its eight inputs as parts in constructor order. The service and manager stay providers,
 * while the rest are built values.
 */
package app.assetpack;

import java.util.concurrent.Executor;

import app.core.Parts;
import app.core.Provider;

/**
 * Reports pack progress.
 */
public final class Reporter extends Parts {

    public Reporter(SessionQuery sessionQuery, Provider service, Provider manager, Parts contextSwitch, PackStateStore packStateStore, SupportedPatchFormats patchFormats, Slicer slicer, Executor executor) {
        super(sessionQuery, service, manager, contextSwitch, packStateStore, patchFormats, slicer, executor);
    }
}
