/*
 * Robolectric tests for service-side pieces: safe-parcel round trips, a ConnectionSupervisor that
 * shares one binding per key and unbinds idle keys after a delay, the availability cache, and the
 * launchers. Conn records a connect as + and a disconnect as -, each followed by the short
 * component name. The initializer makes binds to p/S succeed with a null binder. bind collects the
 * Runnables handed to its last argument in pending, so each test decides when they run.
 */
package app.service;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import app.appset.IdInfoParcel;
import app.appset.StringPairParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import client.ClientApi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesPartsTest {
    static class Conn implements ServiceConnection {
        final StringBuilder log = new StringBuilder();
        public void onServiceConnected(ComponentName n, IBinder b) { log.append('+').append(n.flattenToShortString()); }
        public void onServiceDisconnected(ComponentName n) { log.append('-').append(n.flattenToShortString()); }
    }

    final Application app = RuntimeEnvironment.getApplication();
    final ConnectionSupervisor sup = new ConnectionSupervisor(app, Looper.getMainLooper());
    final ConnectionKey key = new ConnectionKey("a.BIND", "p");
    final List<Runnable> pending = new ArrayList<>();
    final Conn c1 = new Conn(), c2 = new Conn();
    { shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("p", "S"), null); }

    boolean bind(ConnectionKey k, Conn c) { return sup.bind(k, c, "t", pending::add); }

    // Reads the written parcel, and a copy with an unknown field 9 put first.
    static <T> List<T> read(Parcelable.Creator<T> creator, Parcelable o) {
        Parcel p = Parcel.obtain(), q = Parcel.obtain();
        o.writeToParcel(p, 0);
        int h = SafeParcelWriter.beginObjectHeader(q);
        SafeParcelWriter.writeString(q, 9, "x", false);
        q.appendFrom(p, 8, p.dataSize() - 8);
        // Fills in q's total length now that all fields are written.
        SafeParcelWriter.finishObjectHeader(q, h);
        // Both parcels rewind to 0 so the creators read from the start.
        p.setDataPosition(0);
        q.setDataPosition(0);
        return Arrays.asList(creator.createFromParcel(p), creator.createFromParcel(q));
    }

    @Test public void parcelsRoundTripAndSkipUnknownField() {
        // The plain copy and the one with the extra field both keep their values, so readers skip
        // fields they don't know.
        for (IdInfoParcel i : read(IdInfoParcel.CREATOR, new IdInfoParcel("id", 3))) {
            assertEquals("id", i.appSetId);
            assertEquals(3, i.scope);
        }
        for (StringPairParcel s : read(StringPairParcel.CREATOR, new StringPairParcel("a", "b"))) {
            assertEquals("a", s.first);
            assertEquals("b", s.second);
        }
    }

    @Test public void connectionsOfOneKeyShareOneBinding() {
        // Two connections on one key both get true, but c2 hears nothing until the queued connect
        // work runs.
        assertTrue(bind(key, c1));
        assertTrue(bind(key, c2));
        assertEquals("", c2.log.toString());
        // Running the one queued Runnable delivers the connect to both, with component p/S.
        pending.remove(0).run();
        assertEquals("+p/S", c1.log.toString());
        assertEquals("+p/S", c2.log.toString());
        Conn c3 = new Conn();
        // Once the key is connected, a new connection is told at once.
        bind(key, c3);
        assertEquals("+p/S", c3.log.toString());
        // Binding the same connection twice on one key throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> bind(key, c3));
        // Three connections, one system binding.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test public void dropMessageUnbindsIdleKeyAndKeepsRebound() {
        bind(key, c1);
        pending.remove(0).run();
        // Unbinding the last connection schedules a drop. A rebind through an equal but new key
        // before the drop runs keeps the binding, so keys match by value.
        sup.unbind(key, c1);
        bind(new ConnectionKey("a.BIND", "p"), c2);
        // Idling 300 seconds lets any delayed drop message run.
        ShadowLooper.idleMainLooper(300, SECONDS);
        assertTrue(sup.connections.get(key).bound);
        sup.unbind(key, c2);
        ShadowLooper.idleMainLooper(300, SECONDS);
        // With no connections left, the drop removes the key's entry and unbinds from the system.
        assertNull(sup.connections.get(key));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test public void bindTimeoutReportsUnknownComponent() {
        bind(key, c1);
        // With no connect within 5 seconds, the supervisor reports a disconnect for p/unknown and
        // the entry's state becomes 2.
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertEquals("-p/unknown", c1.log.toString());
        assertEquals(2, sup.connections.get(key).state);
    }

    static ClientApi.ApiRequest req(boolean needs, int code) {
        return new ClientApi.ApiRequest() {
            public boolean needsResolution() { return needs; }
            public int getCode() { return code; }
        };
    }

    void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Code 9 is looked up once and cached, so installing another package afterwards doesn't change
     * the 1 returned. Code 10 is a new lookup that gives 9. A request that needs no resolution
     * gives 0.
     */
    @Test public void availabilityCacheAsksTheDeviceOncePerCode() {
        ApiAvailabilityCache cache = new ApiAvailabilityCache();
        install("com.android.vending");
        assertEquals(1, cache.resolveErrorCode(app, req(true, 9)));
        install("com.google.android.gms");
        assertEquals(1, cache.resolveErrorCode(app, req(true, 9)));
        assertEquals(9, cache.resolveErrorCode(app, req(true, 10)));
        assertEquals(0, cache.resolveErrorCode(app, req(false, 11)));
    }

    @Test public void availabilityCacheTakesCachedZeroOfHigherCode() {
        ApiAvailabilityCache cache = new ApiAvailabilityCache();
        List<Integer> asked = new ArrayList<>();
        // Stubbed availability: 0 for code 5 and 2 otherwise; asked records each lookup.
        cache.availability = (c, code) -> { asked.add(code); return code == 5 ? 0 : 2; };
        assertEquals(0, cache.resolveErrorCode(app, req(true, 5)));
        // Code 3 isn't looked up, because the cached 0 for the higher code 5 answers it. Code 7
        // has no cached 0 above it, so it is asked, leaving asked as [5, 7].
        assertEquals(0, cache.resolveErrorCode(app, req(true, 3)));
        assertEquals(2, cache.resolveErrorCode(app, req(true, 7)));
        assertEquals(Arrays.asList(5, 7), asked);
    }

    @Test public void launchersStartTheirIntentWithRequestCode2() {
        Activity a = Robolectric.buildActivity(Activity.class).create().get();
        Intent intent = new Intent("x");
        // A launcher with no intent starts nothing; one with an intent starts it for a result with
        // request code 2.
        new ActivityLauncher(null, a).launch();
        new ActivityLauncher(intent, a).launch();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("x", r.intent.getAction());
        assertEquals(2, r.requestCode);
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        List<Object> started = new ArrayList<>();
        // With a null intent the starter isn't called; with an intent it gets the intent and code
        // 2.
        new IntentLauncher(null, (in, code) -> started.add(code)).launch();
        new IntentLauncher(intent, (in, code) -> started.addAll(Arrays.asList(in, code))).launch();
        assertEquals(Arrays.asList(intent, 2), started);
    }
}
