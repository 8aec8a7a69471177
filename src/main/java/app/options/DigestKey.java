package app.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key that feeds its identity into a digest.
 */
public interface DigestKey {
    /**
     * UTF-8 for every key, so equal strings always feed the same bytes.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}
