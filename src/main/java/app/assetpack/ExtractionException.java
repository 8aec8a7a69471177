package app.assetpack;

import java.io.IOException;

/**
 * An asset pack archive that cannot be extracted.
 */
public final class ExtractionException extends IOException {

    /**
     * It extends IOException, so code that catches IOException catches this too.
     */
    public ExtractionException(String message) {
        super(message);
    }
}
