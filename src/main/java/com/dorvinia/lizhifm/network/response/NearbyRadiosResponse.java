/*
 * Wraps the generated ResponseNearbyRadios message, which stays null until it is set.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.protocol.ResponseProtos;

public final class NearbyRadiosResponse {
    public ResponseProtos.ResponseNearbyRadios response;
}
