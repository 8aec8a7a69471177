package inappreview;

/**
 * Keeps the client and completion source. Each instance gets its own logger with a fixed tag.
 */
public final class RequestInstallCallback extends o4.c_2 {

    public final InAppReviewClient manager;
    public final o4.e_2 logger = new o4.e_2("OnRequestInstallCallback");
    public final v0.c_2 completionSource;

    public RequestInstallCallback(InAppReviewClient manager, v0.c_2 completionSource) {
        this.manager = manager;
        this.completionSource = completionSource;
    }
}
