/*
 * Robolectric test that fakes the carrier name, the active network and the DHCP mask, then checks
 * the network screen's carrier, kind, addresses and mask. It also checks that the kind follows
 * Wi-Fi, LTE and no network in turn.
 */
package flc.ast.activity;

import static flc.ast.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

import gkd.lp.luo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetInfoActivityTest {

    /**
     * Builds a connected, available NetworkInfo of the given type and subtype.
     */
    private static NetworkInfo network(int type, int subType) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subType, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void showsTheNetworkAndItsKind() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The carrier name is set on the telephony manager's shadow and must appear unchanged.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("中国移动");
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, 0));
        DhcpInfo dhcpInfo = new DhcpInfo();
        // DhcpInfo keeps the mask in little-endian byte order, so 0x00FFFFFF is the bytes FF FF FF
        // 00, read as 255.255.255.0.
        dhcpInfo.netmask = 0x00FFFFFF;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcpInfo);

        Activity activity = Robolectric.setupActivity(NetInfoActivity.class);
        assertEquals("中国移动", text(activity, R.id.tvNetCarrier));
        assertEquals("Wi-Fi", text(activity, R.id.tvNetKind));
        // Addresses are checked against NetworkUtils's own result rather than fixed values.
        assertEquals(NetworkUtils.getIPAddress(true), text(activity, R.id.tvNetLocalIpv4));
        assertEquals(NetworkUtils.getIPAddress(false), text(activity, R.id.tvNetLocalIpv6));
        assertEquals("255.255.255.0", text(activity, R.id.tvNetMask));
        activity.findViewById(R.id.ivNetBack).performClick();
        assertTrue(activity.isFinishing());

        // Each network change is checked on a freshly set up activity; LTE is expected to show as
        // 4G.
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE));
        assertEquals("4G", text(Robolectric.setupActivity(NetInfoActivity.class), R.id.tvNetKind));
        // No active network makes the kind fall back to the no_network string.
        connectivity.setActiveNetworkInfo(null);
        assertEquals(app.getString(R.string.no_network), text(Robolectric.setupActivity(NetInfoActivity.class), R.id.tvNetKind));
    }
}
