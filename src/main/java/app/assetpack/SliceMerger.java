/*
 * Holds the session query, the service provider and the extraction helper as its parts, in that
 * order.
 */
package app.assetpack;

import app.extract.ExtractionHelper;

import app.core.Parts;
import app.core.Provider;

/**
 * Merges a session's slices.
 */
public final class SliceMerger extends Parts {

    public SliceMerger(SessionQuery sessionQuery, Provider service, ExtractionHelper extractionHelper) {
        super(sessionQuery, service, extractionHelper);
    }
}
