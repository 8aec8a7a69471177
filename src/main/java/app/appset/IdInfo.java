/*
 * Immutable holder that pairs an app set ID string with an int scope.
 */
package app.appset;

public final class IdInfo {
    public final String appSetId;
    public final int scope;

    public IdInfo(String appSetId, int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }
}
