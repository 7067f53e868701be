/*
 * Stand-in for rx2dnssd's embedded mDNS responder: JmDNS announces the service on subscribe and
 * withdraws it when the subscription is disposed.
 */
package com.github.druk.rx2dnssd;

import android.content.Context;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

import io.reactivex.Observable;

public class Rx2DnssdEmbedded implements Rx2Dnssd {

    public Rx2DnssdEmbedded(Context context) {
    }

    @Override
    public Observable<BonjourService> register(BonjourService service) {
        return Observable.create(emitter -> {
            JmDNS jmdns = JmDNS.create();
            emitter.setCancellable(() -> {
                jmdns.unregisterAllServices();
                jmdns.close();
            });
            jmdns.registerService(ServiceInfo.create(service.getRegType() + service.getDomain(),
                    service.getServiceName(), service.getPort(), 0, 0, service.getTxtRecords()));
            emitter.onNext(service);
        });
    }
}
