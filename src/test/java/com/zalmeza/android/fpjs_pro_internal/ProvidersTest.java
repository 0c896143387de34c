/*
 * Runs the SDK's provider, reader and helper classes against Robolectric's simulated device and
 * compares each result with what the Android APIs or shadows report. Where a result depends on
 * device state, the test first sets that state through shadows: SIM country, phone type,
 * permissions, network capabilities and sensors. Results wrapped in Ok or Err are unwrapped
 * through their value field. Some checks read the host machine directly: its network interfaces,
 * processes run with ProcessBuilder-style commands, and /proc/cpuinfo.
 */
package com.zalmeza.android.fpjs_pro_internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import holder.ValueHolder;

/** The SDK's providers reading the Robolectric device. */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SafeWithTimeoutProContext scope = new SafeWithTimeoutProContext(Long.MAX_VALUE);

    @Test
    public void servicesAndPathsComeFromTheDevice() {
        assertEquals("com.app.baba", new PackageNameProvider(app).invoke(scope));
        assertEquals(app.getCacheDir().getAbsolutePath(), new CacheDirProvider(app).invoke(scope));
        // The data directory is looked up through the package manager for the given package name
        // and must match ApplicationInfo.dataDir.
        File dataDir = new AppDataDirProvider(new ValueHolder(app.getPackageManager()), "com.app.baba").invoke(scope);
        assertEquals(app.getApplicationInfo().dataDir, dataDir.getPath());
        assertNotNull(new TelephonyManagerProvider(app).invoke(scope));
        assertNotNull(new UserManagerProvider(app).invoke(scope));
        assertNotNull(new ConnectivityManagerProvider(app).invoke(scope));
        assertNotNull(new LocationManagerProvider(app).invoke(scope));
        assertNotNull(new ContentResolverSupplier(app).invoke());
    }

    @Test
    public void theSimCountryAndPhoneTypeComeFromTheDeviceAndAnUnknownTypeIsRefused() {
        PhoneTypeSupplier supplier = new PhoneTypeSupplier(new ContextHolder2(app));
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        telephony.setSimCountryIso("in");
        assertEquals("in", new SimCountryIsoReader(new ContextHolder2(app)).invoke());
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        assertEquals(PhoneType.Cdma, supplier.invoke());
        // 99 is not one of TelephonyManager's phone type constants, so the supplier must throw
        // instead of mapping it.
        telephony.setPhoneType(99);
        assertThrows(Exception.class, supplier::invoke);
    }

    @Test
    public void theVpnChecksNeedTheNetworkStatePermissionThenReadTheNetworks() {
        NetworkTransportCheck2 check = new NetworkTransportCheck2(new AppContext(app));
        NetworkTransportCheck anyNetwork = new NetworkTransportCheck(new AppContext(app));
        // Without ACCESS_NETWORK_STATE, both checks return Err holding NoPermission.
        assertEquals(VpnDetector.Outcome.NoPermission.INSTANCE, ((Err) check.invoke()).value);
        assertEquals(VpnDetector.Outcome.NoPermission.INSTANCE, ((Err) anyNetwork.invoke()).value);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // After the grant, the active network is given the VPN transport, and both checks then
        // return Ok(true).
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);
        assertEquals(true, ((Ok) check.invoke()).value);
        assertEquals(true, ((Ok) anyNetwork.invoke()).value);
    }

    @Test
    public void eachSensorIsListedByNameAndVendor() {
        SensorManager sensors = new SensorManagerProvider(app).invoke(scope);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(light).setName("light-1");
        // The sensor is added to the manager that the provider returned, so the listing lambda
        // sees it under its name.
        shadowOf(sensors).addSensor(light);
        List<StringPair> listed = new SensorListLambda(new Services.AppContext(sensors)).invoke();
        assertTrue(listed.stream().anyMatch(p -> "light-1".equals(p.key)));
    }

    @Test
    public void networkInterfacesIncludeTheLoopback() throws Exception {
        // The interface name comes from the JVM's own interfaces, the same source that
        // NetworkInterfaceLister reads.
        String loopback = NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress()).getName();
        List<ConfigEntry> entries = new NetworkInterfaceLister().invoke();
        assertTrue(entries.stream().anyMatch(e -> e.name.equals(loopback) && e.enabled));
    }

    @Test
    public void errorLoggerLogsEachLineUnderTheSdksTag() {
        ShadowLog.clear();
        new ErrorLogger().logError(scope, "first\nsecond");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ZalmeZa");
        // Splitting on the newline gives two entries; the first message ends with ": first", and
        // the entries are logged at ERROR level.
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).msg.endsWith(": first"));
        assertEquals(Log.ERROR, logs.get(1).type);
    }

    @Test
    public void localReadersDeflateRunCommandsAndParseCpuInfo() throws Exception {
        // Repeated text makes the deflated output shorter than the input, and inflating it must
        // give back the same bytes.
        byte[] text = "fingerprint fingerprint fingerprint".getBytes(StandardCharsets.UTF_8);
        byte[] packed = new CompressBytesLambda(text).invoke();
        assertTrue(packed.length < text.length);
        assertArrayEquals(text, new InflateProvider(packed).invoke());

        // Runs real processes: "echo hi" gives its output "hi\n" as Ok, and "false" exits non-zero
        // and gives Err.
        assertEquals("hi\n", ((Ok<?>) ProcessRunner.run(Arrays.asList("echo", "hi"))).value);
        assertTrue(ProcessRunner.run(Arrays.asList("false")) instanceof Err);

        // The device-info provider has its parser read /proc/cpuinfo: one entry per processor section.
        CpuInfoResult cpu = new DeviceInfoProvider(new CpuInfoParser()).invoke();
        // Counts the lines like "processor : 0" in the host's cpuinfo, one per processor section.
        long processors = Files.readAllLines(Paths.get("/proc/cpuinfo")).stream()
                .filter(l -> l.matches("processor\\s*:\\s*\\d+")).count();
        assertEquals(processors, cpu.getPerProcessorInfo().size());
    }
}
