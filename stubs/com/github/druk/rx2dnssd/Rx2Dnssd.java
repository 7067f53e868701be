/*
 * Stand-in for rx2dnssd's client interface (the library is not served by a registry).
 */
package com.github.druk.rx2dnssd;

import io.reactivex.Observable;

public interface Rx2Dnssd {
    Observable<BonjourService> register(BonjourService service);
}
