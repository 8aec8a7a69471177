package app.assetpack;

import android.content.Context;

import app.core.Parts;

/**
 * Storage of the app's asset packs.
 */
public final class PackStorage extends Parts {

    /**
     * Holds the context as its only part.
     */
    public PackStorage(Context context) {
        super(context);
    }
}
