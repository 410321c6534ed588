/*
 * Plain holder for a position query; unset coordinates read 0.0 and unset strings read null.
 */
package com.dorvinia.lizhifm.network.request;

/**
 * Asks for the radios near a position.
 */
public final class NearbyRadiosRequest {
    public String cityCode;
    public double latitude;
    public double longitude;
    public String provider;
    public String address;
    public int refreshType;
}
