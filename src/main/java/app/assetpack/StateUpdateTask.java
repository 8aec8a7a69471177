package app.assetpack;

import app.core.Parts;

/**
 * Updates pack states from the service for the manager.
 */
public final class StateUpdateTask extends Parts {

    public StateUpdateTask(SessionQuery sessionQuery, Object service, Object manager, SupportedPatchFormats patchFormats) {
        super(sessionQuery, service, manager, patchFormats);
    }
}
