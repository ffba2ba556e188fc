package device;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkRequest;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

import java.net.InetAddress;
import java.util.ArrayList;

/**
 * Stand-in for joining a Wi-Fi network, which Robolectric lacks: Robolectric's own
 * ConnectivityManager shadow plus requestNetwork for a network that a WifiNetworkSpecifier names.
 * When its SSID and WPA2 key are those of the local-only hotspot that this machine runs (see
 * ShadowLocalOnlyHotspot), the network comes up with this machine (the loopback address) as the
 * DNS server that the hotspot's host announces; otherwise no network is found. Below Android 10
 * the hotspot is joined as a saved network (ShadowLocalOnlyHotspot), and its network comes up to
 * every callback that listens. Registered in
 * src/test/resources/robolectric.properties, so the tests and the start use it.
 */
@Implements(ConnectivityManager.class)
public class ShadowWifiJoin extends ShadowConnectivityManager {

    private static int lastNetId = 100;

    @Implementation(minSdk = Build.VERSION_CODES.Q)
    protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
        super.requestNetwork(request, callback);
        if (!(request.getNetworkSpecifier() instanceof WifiNetworkSpecifier)) {
            return;
        }
        WifiNetworkSpecifier wanted = (WifiNetworkSpecifier) request.getNetworkSpecifier();
        WifiManager wifiManager = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        SoftApConfiguration hotspot = ((ShadowLocalOnlyHotspot) Shadow.extract(wifiManager)).localOnlyHotspot;
        Handler main = new Handler(Looper.getMainLooper());
        // Answers at once, unlike Android, which first asks the user to approve a network that a
        // specifier requests.
        if (hotspot != null && hotspot.getSsid().equals(wanted.ssidPatternMatcher.getPath())
                && ("\"" + hotspot.getPassphrase() + "\"").equals(wanted.wifiConfiguration.preSharedKey)) {
            Network network = ShadowNetwork.newInstance(++lastNetId);
            LinkProperties link = new LinkProperties();
            link.addDnsServer(InetAddress.getLoopbackAddress());
            setLinkProperties(network, link);
            main.post(() -> callback.onAvailable(network));
        } else {
            main.post(callback::onUnavailable);
        }
    }

    /**
     * The Wi-Fi network that enableNetwork joined comes up: each registered callback hears of it.
     */
    void joined() {
        Network network = ShadowNetwork.newInstance(++lastNetId);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(getNetworkCallbacks())) {
            callback.onAvailable(network);
        }
    }
}
