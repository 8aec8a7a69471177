package app.assetpack;

import android.content.Context;

import app.core.Parts;

/**
 * Looks up pack sessions in the pack storage.
 */
public final class SessionQuery extends Parts {

    /**
     * Holds the context and the pack storage, in that order.
     */
    public SessionQuery(Context context, PackStorage storage) {
        super(context, storage);
    }
}
