/*
 * Builds a new SliceMerger on each get(), resolving the session query and extraction helper while
 * passing the service provider through unresolved.
 */
package app.factory;

import app.assetpack.SessionQuery;
import app.assetpack.SliceMerger;
import app.core.Provider;
import app.extract.ExtractionHelper;

public final class SliceMergerFactory implements Provider<SliceMerger> {
    public final Provider<SessionQuery> sessionQuery;
    public final Provider service;
    public final Provider<ExtractionHelper> extractionHelper;

    public SliceMergerFactory(Provider<SessionQuery> sessionQuery, Provider service, Provider<ExtractionHelper> extractionHelper, int index) {
        this.sessionQuery = sessionQuery;
        this.service = service;
        this.extractionHelper = extractionHelper;
    }

    @Override
    public SliceMerger get() {
        // Nothing is cached here, so a shared merger needs a caching provider around this factory.
        return new SliceMerger(this.sessionQuery.get(), this.service, this.extractionHelper.get());
    }
}
