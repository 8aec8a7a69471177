package app.assetpack;

import app.core.Parts;
import app.core.Provider;

/**
 * Updates pack states from the service for the manager.
 */
public final class StateUpdateTask extends Parts {

    /**
     * Service and manager are kept as providers; the session query and patch formats are kept as
     * values.
     */
    public StateUpdateTask(SessionQuery sessionQuery, Provider service, Provider manager, SupportedPatchFormats patchFormats) {
        super(sessionQuery, service, manager, patchFormats);
    }
}
