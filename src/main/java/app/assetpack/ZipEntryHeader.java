package app.assetpack;

import android.support.annotation.Nullable;

/**
 * A ZIP local file header as read: name, compressed size and method, whether it was cut short or
 * not a local header at all, and its raw bytes.
 */
public final class ZipEntryHeader {
    @Nullable
    public final String name;
    /**
     * A long, so an unsigned 32-bit size fits without going negative.
     */
    public final long compressedSize;
    public final int method;
    public final boolean partial;
    public final boolean unsupported;
    /**
     * Both name and header may be null, so callers must check them before use.
     */
    @Nullable
    public final byte[] header;

    public ZipEntryHeader(@Nullable String name, long compressedSize, int method, boolean partial, boolean unsupported, @Nullable byte[] header) {
        this.name = name;
        this.compressedSize = compressedSize;
        this.method = method;
        this.partial = partial;
        this.unsupported = unsupported;
        this.header = header;
    }
}
