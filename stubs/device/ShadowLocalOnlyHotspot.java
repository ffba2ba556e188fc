package device;

import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.security.SecureRandom;

/**
 * Stand-in for the phone's local-only Wi-Fi hotspot, which Robolectric lacks: Robolectric's own
 * WifiManager shadow plus startLocalOnlyHotspot, which starts a hotspot at once and reports it
 * with an "AndroidShare_" SSID and a random WPA2 key, as Android names them; closing the
 * reservation stops it. Below Android 10 a sender joins it as a saved network (enableNetwork).
 * Registered in src/test/resources/robolectric.properties, so
 * the tests and the start use it.
 */
@Implements(WifiManager.class)
public class ShadowLocalOnlyHotspot extends ShadowWifiManager {

    private static final String KEY_CHARS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    @RealObject
    private WifiManager wifiManager;

    /**
     * The hotspot that runs, null when none (ShadowWifiJoin joins it).
     */
    SoftApConfiguration localOnlyHotspot;

    /**
     * Always starts and never calls onFailed, unlike Android, which reports errors such as an
     * incompatible mode through onFailed.
     */
    @Implementation(minSdk = Build.VERSION_CODES.O)
    protected void startLocalOnlyHotspot(WifiManager.LocalOnlyHotspotCallback callback, Handler handler) {
        SecureRandom random = new SecureRandom();
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            key.append(KEY_CHARS.charAt(random.nextInt(KEY_CHARS.length())));
        }
        SoftApConfiguration config = new SoftApConfiguration.Builder()
                .setSsid("AndroidShare_" + (1000 + random.nextInt(9000)))
                .setPassphrase(key.toString(), SoftApConfiguration.SECURITY_TYPE_WPA2_PSK)
                .build();
        localOnlyHotspot = config;
        WifiManager.LocalOnlyHotspotReservation reservation = wifiManager.new LocalOnlyHotspotReservation(config);
        new Handler(handler != null ? handler.getLooper() : Looper.getMainLooper()).post(() -> callback.onStarted(reservation));
    }

    @Implementation(minSdk = Build.VERSION_CODES.O)
    protected void stopLocalOnlyHotspot() {
        localOnlyHotspot = null;
    }

    /**
     * A saved network with the SSID and key of the hotspot that runs is joined a moment after it
     * is enabled: Wi-Fi is then on it, with this machine (the loopback address) as its gateway,
     * and ShadowWifiJoin announces the network.
     */
    @Implementation
    protected boolean enableNetwork(int netId, boolean attemptConnect) {
        WifiConfiguration saved = getWifiConfiguration(netId);
        SoftApConfiguration hotspot = localOnlyHotspot;
        if (saved != null && hotspot != null && ("\"" + hotspot.getSsid() + "\"").equals(saved.SSID)
                && ("\"" + hotspot.getPassphrase() + "\"").equals(saved.preSharedKey)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                WifiInfo joined = ShadowWifiInfo.newInstance();
                ((ShadowWifiInfo) Shadow.extract(joined)).setNetworkId(netId);
                ((ShadowWifiInfo) Shadow.extract(joined)).setSSID(hotspot.getSsid());
                setConnectionInfo(joined);
                DhcpInfo dhcp = new DhcpInfo();
                // 127.0.0.1 as DhcpInfo holds an address, lowest byte first
                dhcp.gateway = 0x0100007f;
                setDhcpInfo(dhcp);
                ((ShadowWifiJoin) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))).joined();
            });
        }
        return super.enableNetwork(netId, attemptConnect);
    }
}
