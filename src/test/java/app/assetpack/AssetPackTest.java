/*
 * Robolectric tests for asset-pack pieces: zip local-header reading with ZipEntryStream,
 * error-code messages, the module's provider graph, and cancelling downloads through the service
 * wrapper against a stub service. zip() builds the small archive that both zip tests read.
 */
package app.assetpack;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Context;
import android.os.RemoteException;
import app.completion.TaskCompletion;
import app.core.Parts;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import store.AssetServiceStub;

@RunWith(RobolectricTestRunner.class)
public class AssetPackTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Two STORED entries, each holding its name twice. ZipOutputStream needs size and CRC set
     * before putNextEntry for STORED entries, which is why they're computed here.
     */
    private static byte[] zip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String name : asList("one.txt", "dir/two.bin")) {
                byte[] data = (name + name).getBytes();
                ZipEntry entry = new ZipEntry(name);
                CRC32 crc = new CRC32();
                crc.update(data);
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(data.length);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(data);
            }
        }
        return out.toByteArray();
    }

    @Test
    public void walksLocalHeadersUntilCentralDirectory() throws Exception {
        ZipEntryStream in = new ZipEntryStream(new ByteArrayInputStream(zip()));
        for (String name : asList("one.txt", "dir/two.bin")) {
            ZipEntryHeader header = in.getNextEntry();
            assertEquals(name, header.name);
            // Stored data isn't compressed, so compressedSize equals the data length: 2 × 7 = 14
            // for one.txt.
            assertEquals(2 * name.length(), header.compressedSize);
            assertEquals(ZipEntry.STORED, header.method);
            // The header keeps the 30 fixed bytes plus the name, with no extra field: 30 + 11 = 41
            // for dir/two.bin.
            assertEquals(30 + name.length(), header.header.length);
            byte[] data = new byte[100];
            assertEquals(2 * name.length(), in.read(data));
            assertEquals(name + name, new String(data, 0, 2 * name.length()));
            // Reading stops at the entry's end; -1 comes before the next header is read.
            assertEquals(-1, in.read(data));
        }
        // After both entries the stream reaches the central directory, which comes back as an
        // unsupported header with no name.
        assertTrue(in.getNextEntry().unsupported);
        assertNull(in.getNextEntry().name);
    }

    @Test
    public void truncatedHeaderIsPartial() throws Exception {
        // Only 20 of the first local header's 30 fixed bytes remain.
        ZipEntryStream in = new ZipEntryStream(new ByteArrayInputStream(Arrays.copyOf(zip(), 20)));
        ZipEntryHeader header = in.getNextEntry();
        // The short header is flagged partial and keeps the 20 bytes it read, and the stream marks
        // itself closed.
        assertTrue(header.partial);
        assertEquals(20, header.header.length);
        assertTrue(in.closed);
    }

    @Test
    public void exceptionMessageFromErrorCodes() {
        // A known code appends its text after the prefix; -99 has none, so the message ends at the
        // prefix; 0 is rejected.
        assertEquals("Asset Pack Download Error(-2): The requested asset pack isn't available. (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#PACK_UNAVAILABLE)",
                new AssetPackException(-2).getMessage());
        assertEquals("Asset Pack Download Error(-99): ", new AssetPackException(-99).getMessage());
        assertThrows(IllegalArgumentException.class, () -> new AssetPackException(0));
    }

    @Test
    public void moduleGraphBuiltOnceWithDelegatesBound() {
        // reporterProvider gives one shared instance. Its parts are the session query and the two
        // delegates, and each is wired to the providers checked below.
        AssetPackModule module = new AssetPackModule(new ModuleContext(app));
        Reporter reporter = module.reporterProvider.get();
        assertSame(reporter, module.reporterProvider.get());
        assertSame(module.sessionQueryProvider.get(), reporter.parts[0]);
        assertSame(module.delegate, reporter.parts[1]);
        assertSame(module.delegate2, reporter.parts[2]);
        assertSame(module.loopProvider.get(), ((Parts) module.delegate2.get()).parts[2]);
        assertSame(module.serviceWrapperProvider.get(), ((Parts) module.delegate.get()).parts[1]);
        assertSame(module.packStateStoreProvider.get(), module.loopProvider.get().parts[0]);
        assertEquals(app.getPackageName(), module.stringProvider.get());
    }

    @Test
    public void cancelDownloadsThroughService() {
        // A real wrapper with a stub service set straight on its connection, so no bind is needed.
        ServiceWrapper wrapper = new AssetPackModule(new ModuleContext(app)).serviceWrapperProvider.get();
        AssetServiceStub service = new AssetServiceStub();
        // The stub is downloading a and c. Cancelling a and b gives a result of [a] and leaves
        // only c in the stub.
        service.downloads.put(app.getPackageName(), new HashSet<>(asList("a", "c")));
        wrapper.connection.service = service;
        TaskCompletion<Object> done = new TaskCompletion<>();
        new CancelDownloadsTask(wrapper, done, asList("a", "b"), done).run();
        assertEquals(asList("a"), done.task.getResult());
        assertEquals(Set.of("c"), service.downloads.get(app.getPackageName()));

        // A service that throws RemoteException: the failure is logged under AssetPackService with
        // the module list and the exception.
        wrapper.connection.service = (name, modules, options, callback) -> { throw new RemoteException("gone"); };
        new CancelDownloadsTask(wrapper, done, asList("x"), done).run();
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("AssetPackService").get(0);
        assertEquals("cancelDownloads([x])", log.msg);
        assertEquals("gone", log.throwable.getMessage());
    }
}
