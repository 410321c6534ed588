/*
 * ResponseNearbyRadios holds a result code and a list that starts empty, so getRadiosCount is 0
 * until radios are added.
 */
package com.dorvinia.lizhifm.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's response messages.
 */
public final class ResponseProtos {

    public static final class ResponseNearbyRadios {
        public int rcode;
        public List<ModelProtos.NearbyRadio> radios = new ArrayList<>();

        public int getRadiosCount() {
            return radios.size();
        }
    }
}
