/*
 * Tests Options. get returns an option's default when unset and null when null was stored, and
 * putAll copies another instance's values. updateDigest runs each stored option through its
 * updater.
 */
package app.options;

import static org.junit.Assert.*;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    @Test public void defaultStoredNullPutAllAndDigest() throws Exception {
        List<String> log = new ArrayList<>();
        // The updater records key=value and feeds the key bytes to the digest, so the digest can
        // be compared with MD5 of the keys joined.
        Option.Updater<Object> u = (k, v, d) -> { log.add(new String(k, DigestKey.CHARSET) + "=" + v); d.update(k); };
        Option<Object> a = new Option<>("a", 1, u), b = new Option<>("b", 2, u);
        Options options = new Options(), other = new Options();
        assertEquals(1, options.get(a));
        options.values.put(b, null);
        assertNull(options.get(b));
        options.values.put(a, 7);
        other.values.put(b, 3);
        // Made with keyOnly, so it counts toward size but, as the checks below show, adds nothing
        // to log or digest.
        other.values.put(Option.keyOnly("c"), 5);
        options.putAll(other);
        assertEquals(3, options.get(b));
        assertEquals(3, options.values.size);
        MessageDigest md = MessageDigest.getInstance("MD5");
        options.updateDigest(md);
        // Only b and a reach the updater, in that order, so the digest equals MD5 of "ba".
        assertEquals(Arrays.asList("b=3", "a=7"), log);
        assertArrayEquals(MessageDigest.getInstance("MD5").digest("ba".getBytes()), md.digest());
    }
}
