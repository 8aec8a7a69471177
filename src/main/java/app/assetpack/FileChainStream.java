/*
 * Reads a sequence of files as one continuous byte stream. The constructor opens the first file.
 * When the current file reaches end of input, openNext closes it and opens the next one, and a
 * null current means every file has been used. close releases only the file that is currently
 * open.
 */
package app.assetpack;

import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

/**
 * 文件链表流，连接到下一个文件流
 */
public final class FileChainStream extends InputStream {

    /**
     * Null once the enumeration is exhausted or after close; both read methods treat null as end
     * of stream.
     */
    @Nullable
    public FileInputStream current;
    public final Enumeration<File> files;

    public FileChainStream(Enumeration<File> files) throws IOException {
        this.files = files;
        // Opening eagerly means a missing first file throws from the constructor.
        openNext();
    }

    /**
     * Closes the current stream before advancing, so at most one file is open at a time.
     */
    public final void openNext() throws IOException {
        InputStream inputStream = this.current;
        if (inputStream != null) {
            inputStream.close();
        }
        this.current = this.files.hasMoreElements() ? new FileInputStream(this.files.nextElement()) : null;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        InputStream inputStream = this.current;
        if (inputStream != null) {
            inputStream.close();
            this.current = null;
        }
    }

    @Override
    public final int read() throws IOException {
        // Loops so that empty files are skipped: each -1 moves to the next file until one yields a
        // byte or none remain.
        while (true) {
            InputStream inputStream = this.current;
            if (inputStream == null) {
                return -1;
            }
            int read = inputStream.read();
            if (read != -1) {
                return read;
            }
            openNext();
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        int read;
        // Checked before argument validation, so an exhausted or closed stream returns -1 even for
        // a null array.
        if (this.current == null) {
            return -1;
        }
        Objects.requireNonNull(bytes);
        if (offset < 0 || length < 0 || length > bytes.length - offset) {
            throw new IndexOutOfBoundsException();
        } else if (length == 0) {
            return 0;
        } else {
            // Returns as soon as one file gives bytes, so a single call never spans two files and
            // may return fewer bytes than requested.
            do {
                read = this.current.read(bytes, offset, length);
                if (read > 0) {
                    return read;
                }
                openNext();
            } while (this.current != null);
            return -1;
        }
    }

}
