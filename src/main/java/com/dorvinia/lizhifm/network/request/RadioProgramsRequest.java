/*
 * Filled by RadioProgramsScene's constructor with the radio's id.
 */
package com.dorvinia.lizhifm.network.request;

/**
 * Asks for a radio's programs.
 */
public final class RadioProgramsRequest {
    public long radioId;
}
