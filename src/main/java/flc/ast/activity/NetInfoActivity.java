/*
 * Fills text views once in initData with the carrier name, the connection type, the IPv4 and IPv6
 * addresses, the Wi-Fi subnet mask and the MAC address. The connection type is chosen by checking
 * Wi-Fi first, then the mobile generation, and otherwise shows a no-network string.
 */
package flc.ast.activity;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNetInfoBinding;

import gkd.lp.luo.R;

public class NetInfoActivity extends BaseAc<ActivityNetInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_net_info;
    }

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        TelephonyManager telephonyManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        // When there is no TelephonyManager, the carrier text is left empty.
        mDataBinding.b.setText(telephonyManager == null ? "" : telephonyManager.getNetworkOperatorName());
        if (NetworkUtils.isWifiConnected()) {
            mDataBinding.c.setText("Wi-Fi");
        } else if (NetworkUtils.isMobileData()) {
            // Mobile generations are tested from newest down. Any mobile type that is not 5G, 4G
            // or 3G, unknown types included, is labelled 2G.
            if (NetworkUtils.is5G()) {
                mDataBinding.c.setText("5G");
            } else if (NetworkUtils.is4G()) {
                mDataBinding.c.setText("4G");
            } else if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_3G) {
                mDataBinding.c.setText("3G");
            } else {
                mDataBinding.c.setText("2G");
            }
        } else {
            mDataBinding.c.setText(R.string.no_network);
        }

        // true asks NetworkUtils for the IPv4 address; the next line's false asks for IPv6.
        mDataBinding.d.setText(NetworkUtils.getIPAddress(true));
        mDataBinding.e.setText(NetworkUtils.getIPAddress(false));

        String subnetMask = "";
        WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            // Formatter.formatIpAddress turns the DHCP netmask int into dotted form. Without a
            // WifiManager the mask text stays empty.
            subnetMask = Formatter.formatIpAddress(wifiManager.getDhcpInfo().netmask);
        }
        mDataBinding.f.setText(subnetMask);

        // The second lookup runs only when the first result is empty and Wi-Fi is off or no
        // WifiManager exists. Wi-Fi is switched on, then off, before it. With Wi-Fi on, an
        // empty result is shown as is.
        String macAddress = DeviceUtils.getMacAddress(null);
        if (TextUtils.isEmpty(macAddress)) {
            WifiManager macWifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
            boolean wifiDisabled;
            if (macWifiManager == null) {
                wifiDisabled = true;
            } else {
                wifiDisabled = !macWifiManager.isWifiEnabled();
            }

            if (wifiDisabled) {
                // Wi-Fi is turned on and then straight off, so it ends in the off state it was
                // found in, before the address is read again.
                NetworkUtils.setWifiEnabled(true);
                NetworkUtils.setWifiEnabled(false);
                macAddress = DeviceUtils.getMacAddress(null);
            }
        }
        // Shows whatever the lookups returned, even when it is empty.
        mDataBinding.g.setText(macAddress);
    }
}
