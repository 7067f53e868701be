/*
 * Advertises this device over DNS-SD as a _googlecast._tcp service on port 8009. It switches the
 * ccprotocol module on when advertising starts and off when it stops. start builds the TXT record
 * from the configured service name and the license device ID, then registers it through the
 * embedded Rx2Dnssd client. The resulting Disposable is the only record of an active registration.
 */
package com.zalletia.eairplay;

import android.content.Context;

import com.belnenex.decoder.ccprotocol;
import com.zalletia.belnenex.server.utils.LicenseChecker;
import com.github.druk.rx2dnssd.BonjourService;
import com.github.druk.rx2dnssd.Rx2Dnssd;
import com.github.druk.rx2dnssd.Rx2DnssdEmbedded;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.Logger2;

public class CCastDnsHelper {
    private Context context;
    private final String tag = "CCastDnsHelper";
    private Disposable dnsRegistration;
    private Rx2Dnssd bonjourClient;

    public CCastDnsHelper(Context context) {
        this.context = context;
        bonjourClient = new Rx2DnssdEmbedded(context);
    }

    private void onRegistered(BonjourService result) throws Exception {
        Logger2.info(tag, "Register successfully " + result.toString());
    }

    private void onRegisterError(Throwable throwable) throws Exception {
        Logger2.error(tag, "error", throwable);
    }

    /**
     * start returns early while a registration exists, so stop must run first for a changed name
     * to be advertised.
     */
    public void restart() {
        stop();
        start();
    }

    public void start() {
        if (dnsRegistration != null) {
            return;
        }
        Logger2.info(tag,"start.");
        ccprotocol.getInstance().enable(1);

        String serviceName = AirPlayConfig.getInstance(context).getServiceName();
        // The TXT keys id and cd carry this hex form of the device ID, while bs carries the ID
        // unchanged.
        String deviceId = NetworkUtils.bytesToHex(LicenseChecker.getDeviceId().getBytes());
        Map<String, String> map = new HashMap<>();
        map.put("bs", LicenseChecker.getDeviceId());
        map.put("ca", "4101");
        map.put("fn", serviceName);
        map.put("ic", "/setup/icon.png");
        map.put("id", deviceId);
        map.put("cd", deviceId);
        map.put("md", "Android");
        map.put("nf", "1");
        map.put("rmodel", "Android");
        map.put("st", "0");
        map.put("ve", "5");
        BonjourService cService = new BonjourService.Builder(0, 0, serviceName, "_googlecast._tcp.", "local.")
                .dnsRecords(map).port(8009).build();
        // The registration runs on the IO scheduler, and its result or error is logged on the main
        // thread.
        dnsRegistration = bonjourClient.register(cService)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRegistered, this::onRegisterError);
    }

    public void stop() {
        // The module is disabled even when nothing was registered.
        ccprotocol.getInstance().enable(0);
        if (dnsRegistration != null) {
            Logger2.info(tag,"stop.");
            dnsRegistration.dispose();
            dnsRegistration = null;
        }
    }
}
