/*
 * Holds one app_set_id feature and a one-element array containing it, both built once when the
 * class loads.
 */
package app.appset;

import app.features.Feature;

public final class AppSetIdKeys {

    public static final Feature APP_SET_ID_KEY;
    public static final Feature[] APP_SET_ID_KEYS;

    static {
        APP_SET_ID_KEY = new Feature("app_set_id");
        APP_SET_ID_KEYS = new Feature[]{APP_SET_ID_KEY};
    }
}
