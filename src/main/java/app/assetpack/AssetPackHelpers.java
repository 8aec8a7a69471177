package app.assetpack;

import app.core.Provider;
import app.extract.ExtractionHelper;

/**
 * Little-endian reads of ZIP header fields, and the asset pack module's argument-free factories.
 */
public final class AssetPackHelpers {

    /**
     * Joins two 16-bit halves with the low half first: bytes 01 02 03 04 read as 0x04030201.
     */
    public static long readUInt32(byte[] bytes, int offset) {
        return ((long) readUInt16(bytes, offset + 2) << 16) | readUInt16(bytes, offset);
    }

    /**
     * Masking with 0xff stops signed bytes from sign-extending: bytes 0x34 0x12 give 0x1234.
     */
    public static int readUInt16(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8);
    }

    public static final Provider<ExtractionHelper> EXTRACTION_HELPER_FACTORY = ExtractionHelper::new;
    public static final Provider<Slicer> SLICER_FACTORY = Slicer::new;
}
