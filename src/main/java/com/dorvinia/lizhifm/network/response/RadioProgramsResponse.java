/*
 * programs starts as an empty list, so readers can iterate without a null check.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.model.CollectProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * The radio's programs; none for a radio without programs.
 */
public final class RadioProgramsResponse {
    public List<CollectProgram> programs = new ArrayList<>();
}
