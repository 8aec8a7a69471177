/*
 * Walks a ZIP stream entry by entry and exposes each entry's stored bytes through read.
 * getNextEntry drains any unread data from the previous entry, reads the fixed local header and
 * then the name and extra field, passes them to entryParser, and sets remainingBytes to the
 * compressed size. read stops at remainingBytes, so callers see only the current entry's data.
 * closed marks a short read and finished an unrecognised signature; either one makes later calls
 * return an empty header.
 */
package app.assetpack;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;

/**
 * ZIP 压缩包格式
 */
public final class ZipEntryStream extends FilterInputStream {

    public final ZipEntryParser entryParser;
    /**
     * Scratch space for header bytes and for draining skipped data; it is doubled when the name
     * and extra field do not fit.
     */
    public byte[] buffer;
    public boolean closed;
    public boolean finished;
    /**
     * Bytes of the current entry's data not yet read; zero means read returns -1.
     */
    public long remainingBytes;

    /**
     * 采用 proxy 设计模式，读取流
     *
     * @param in InputStream
     */
    public ZipEntryStream(InputStream in) {
        super(in);
        this.entryParser = new ZipEntryParser();
        this.buffer = new byte[4096];
        this.closed = false;
        this.finished = false;
    }

    /**
     * 获取条目
     *
     * @return ZipEntryHeader
     * @throws IOException I/O
     */
    public final ZipEntryHeader getNextEntry() throws IOException {
        byte[] skipBuffer;
        // Drains the rest of the previous entry through read so the underlying stream sits at the
        // next header.
        if (this.remainingBytes > 0) {
            do {
                skipBuffer = this.buffer;
            } while (read(skipBuffer, 0, skipBuffer.length) != -1);
        }
        if (this.closed || this.finished) {
            // Empty header with a null name and -1 sizes, signalling that no further entries
            // follow.
            return new ZipEntryHeader(null, -1, -1, false, false, null);
        }
        // The fixed local file header comes first; a short read marks the stream closed and
        // returns a partial header.
        if (!fillBuffer(ZipEntry.LOCHDR)) {
            this.closed = true;
            return this.entryParser.buildEntry();
        }
        // This header is partial unless the signature was unrecognised, but it already carries the
        // compressed size checked below.
        ZipEntryHeader header = this.entryParser.buildEntry();
        if (header.unsupported) {
            this.finished = true;
            return header;
        } else if (header.compressedSize != 4294967295L) {
            // Length of the name plus extra field still to be read after the fixed header.
            int restLength = this.entryParser.dataStart - ZipEntry.LOCHDR;
            if (restLength <= this.buffer.length) {
                if (!fillBuffer(restLength)) {
                    this.closed = true;
                    return this.entryParser.buildEntry();
                }
                ZipEntryHeader fullHeader = this.entryParser.buildEntry();
                this.remainingBytes = fullHeader.compressedSize;
                return fullHeader;
            }
            int length = this.buffer.length;
            do {
                length += length;
            } while (length < restLength);
            this.buffer = Arrays.copyOf(this.buffer, length);
            if (!fillBuffer(restLength)) {
                this.closed = true;
                return this.entryParser.buildEntry();
            }
            ZipEntryHeader fullHeader = this.entryParser.buildEntry();
            this.remainingBytes = fullHeader.compressedSize;
            return fullHeader;
        } else {
            throw new ExtractionException("Files bigger than 4GiB are not supported.");
        }
    }

    public final int readSafely(byte[] bytes, int offset, int length) throws IOException {
        // Maps -1 at end of input to 0 so callers can compare counts, and it bypasses this class's
        // remainingBytes limit by calling super.read.
        return Math.max(0, super.read(bytes, offset, length));
    }

    /**
     * Reads length header bytes into buffer and passes them to entryParser. It tries twice; if the
     * two reads together still fall short, only the bytes obtained reach the parser and it returns
     * false. Example: length 30, first read 20, second read 10, then all 30 are parsed and it
     * returns true.
     */
    public final boolean fillBuffer(int length) throws IOException {
        int read = readSafely(this.buffer, 0, length);
        if (read != length) {
            int missing = length - read;
            // The retry continues from where the first read stopped, so bytes that were already
            // read are kept.
            if (readSafely(this.buffer, read, missing) != missing) {
                this.entryParser.readChunk(this.buffer, 0, read);
                return false;
            }
        }
        this.entryParser.readChunk(this.buffer, 0, length);
        return true;
    }

    @Override
    public final int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        long remaining = this.remainingBytes;
        if (remaining <= 0 || this.closed) {
            return -1;
        }
        // Never asks for more than the entry has left, so reads cannot run into the next header.
        int read = readSafely(bytes, offset, (int) Math.min(remaining, (long) length));
        this.remainingBytes -= (long) read;
        // A zero-byte read while data remains means the input ended early; the stream is marked
        // closed and returns 0 this once, then -1 afterwards.
        if (read != 0) {
            return read;
        }
        this.closed = true;
        return 0;
    }
}
