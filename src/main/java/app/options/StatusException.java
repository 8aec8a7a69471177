/*
 * IOException whose message appends the status code: "timeout" with 404 reads "timeout, status
 * code: 404".
 */
package app.options;

import java.io.IOException;

/**
 * status code 异常
 */
public final class StatusException extends IOException {
    public StatusException(String message, int statusCode, Throwable cause) {
        super(message + ", status code: " + statusCode, cause);
    }
}
