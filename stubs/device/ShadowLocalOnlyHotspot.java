package device;

import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWifiManager;

import java.security.SecureRandom;

/**
 * Stand-in for the phone's local-only Wi-Fi hotspot, which Robolectric lacks: Robolectric's own
 * WifiManager shadow plus startLocalOnlyHotspot, which starts a hotspot at once and reports it
 * with an "AndroidShare_" SSID and a random WPA2 key, as Android names them; closing the
 * reservation stops it. Registered in src/test/resources/robolectric.properties, so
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
}
