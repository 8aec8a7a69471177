package app.assetpack;

import app.extract.ExtractionHelper;

import app.core.Parts;

/**
 * Merges a session's slices.
 */
public final class SliceMerger extends Parts {

    public SliceMerger(SessionQuery sessionQuery, Object service, ExtractionHelper extractionHelper) {
        super(sessionQuery, service, extractionHelper);
    }
}
