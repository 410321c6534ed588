/*
 * Plain holder classes. NearbyRadio's public fields are set directly, and getDistance returns the
 * field without checking bitField.
 */
package com.dorvinia.lizhifm.protocol;

import com.dorvinia.lizhifm.network.protocol.ProtoRadio;

/**
 * The protocol's model messages.
 */
public final class ModelProtos {

    /** A radio near the asked position; bit 1 of bitField: radio set, bit 2: distance, bit 4: flag. */
    public static final class NearbyRadio {
        public int bitField;
        public ProtoRadio radio;
        public int distance;
        public int flag;

        public int getDistance() {
            return distance;
        }
    }
}
