/*
 * Parses a ZIP local file header incrementally from chunks of input. readChunk first collects the
 * fixed header into buffer, decodes the signature, compressed size, method and name length, then
 * collects the name and extra field up to dataStart. buildEntry snapshots the parsed state as a
 * ZipEntryHeader and calls reset once the full header is in. All fields persist between calls, so
 * a header can arrive split across several chunks.
 */
package app.assetpack;

import android.support.annotation.Nullable;

import java.util.Arrays;
import java.util.zip.ZipEntry;

/**
 * ZIP 本地文件头解析器
 */
public final class ZipEntryParser {
    /**
     * Grown by doubling whenever dataStart exceeds its length, and never shrunk by reset.
     */
    public byte[] buffer;
    /**
     * Number of header bytes collected so far for the current entry.
     */
    public int bufferPos;
    public long compressedSize;
    public int compressionMethod;
    /**
     * Offset where entry data begins: LOCHDR until the signature is read, then LOCHDR plus the
     * name and extra lengths.
     */
    public int dataStart;
    /**
     * True when the first four bytes are not the local header signature; dataStart then stays
     * LOCHDR.
     */
    public boolean unsupported;
    public int nameLength;
    public @Nullable
    String name;
    /**
     * -1 means not yet read, which makes the fields below get decoded only once per entry.
     */
    public long signature;

    public ZipEntryParser() {
        this.buffer = new byte[4096];
        reset();
    }

    /**
     * Copies from source into buffer until buffer holds limit bytes. Returns 0 if it is already
     * full, -1 if it is still short after copying, and otherwise the count copied. Example:
     * bufferPos 20, limit 30, length 50 copies 10 and returns 10; with length 5 it copies 5 and
     * returns -1.
     */
    public final int fillUntil(int limit, byte[] source, int offset, int length) {
        int position = this.bufferPos;
        if (position >= limit) {
            return 0;
        }
        int min = Math.min(length, limit - position);
        System.arraycopy(source, offset, this.buffer, this.bufferPos, min);
        this.bufferPos += min;
        if (this.bufferPos < limit) {
            return -1;
        }
        return min;
    }

    /**
     * readChunk 从输入数据中读取 ZIP 本地文件头。
     *
     * @param source 输入数据
     * @param offset 起始下标
     * @param length 可用长度
     * @return 消耗的字节数，文件头未读完时返回 -1
     */
    public final int readChunk(byte[] source, int offset, int length) {

        int headerRead = fillUntil(ZipEntry.LOCHDR, source, offset, length);

        if (headerRead != -1) {

            // Runs only on the call that completes the fixed header; later calls skip straight to
            // filling the rest.
            if (this.signature == -1) {

                this.signature = AssetPackHelpers.readUInt32(this.buffer, 0);

                if (this.signature == ZipEntry.LOCSIG) {
                    this.unsupported = false;
                    this.compressedSize = AssetPackHelpers.readUInt32(this.buffer, ZipEntry.LOCSIZ);
                    this.compressionMethod = AssetPackHelpers.readUInt16(this.buffer, ZipEntry.LOCHOW);
                    this.nameLength = AssetPackHelpers.readUInt16(this.buffer, ZipEntry.LOCNAM);
                    // Example: a 10-byte name and a 4-byte extra field give dataStart = 10 + 30 +
                    // 4 = 44.
                    this.dataStart = this.nameLength + ZipEntry.LOCHDR + AssetPackHelpers.readUInt16(this.buffer, ZipEntry.LOCEXT);
                    if (this.buffer.length >= this.dataStart) {
                    } else {

                        int bufferLength = this.buffer.length;

                        // Doubles from the current size until it fits; a dataStart of 5000 turns
                        // the 4096 buffer into 8192.
                        do {
                            bufferLength += bufferLength;
                        } while (bufferLength < this.dataStart);

                        this.buffer = Arrays.copyOf(this.buffer, bufferLength);
                    }
                } else {
                    this.unsupported = true;
                }
            }

            // Continues past the bytes the fixed header used; when dataStart is still LOCHDR this
            // copies nothing and returns 0.
            int restRead = fillUntil(this.dataStart, source, offset + headerRead, length - headerRead);

            if (restRead == -1) {
                return -1;
            }

            int consumed = headerRead + restRead;
            // The name is decoded once, with the platform default charset, and only for a
            // recognised header.
            if (!this.unsupported && this.name == null) {
                this.name = new String(this.buffer, ZipEntry.LOCHDR, this.nameLength);
            }
            return consumed;
        } else {
            return -1;
        }
    }

    /**
     * Restores the state for a new entry while keeping the possibly enlarged buffer.
     */
    public final void reset() {
        this.bufferPos = 0;
        this.signature = -1;
        this.dataStart = ZipEntry.LOCHDR;
        this.compressedSize = -1;
        this.compressionMethod = -1;
        this.nameLength = -1;
        this.unsupported = false;
        this.name = null;
    }

    public final ZipEntryHeader buildEntry() {
        // Short of dataStart, the header is built with true as its fourth argument and only the
        // bytes read so far, and the state is kept so later input can finish it.
        if (this.bufferPos < this.dataStart) {
            return new ZipEntryHeader(this.name, this.compressedSize, this.compressionMethod, true, this.unsupported, Arrays.copyOf(this.buffer, this.bufferPos));
        }
        ZipEntryHeader header = new ZipEntryHeader(this.name, this.compressedSize, this.compressionMethod, false, this.unsupported, Arrays.copyOf(this.buffer, this.dataStart));
        // Resets only after a complete header, so the next readChunk starts a new entry.
        reset();
        return header;
    }
}
