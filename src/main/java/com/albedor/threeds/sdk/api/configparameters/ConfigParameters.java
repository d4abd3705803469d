package com.albedor.threeds.sdk.api.configparameters;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration parameters an app passes to the SDK, as name/value pairs within groups.
 * A null group stands for the SDK's default group.
 */
public class ConfigParameters {

    private final Map<String, Map<String, String>> groups = new HashMap<>();

    /**
     * Sets a parameter of a group.
     *
     * @param group      the group, or null for the default group
     * @param paramName  the parameter name
     * @param paramValue the parameter value
     */
    public void addParam(String group, String paramName, String paramValue) {
        // HashMap accepts a null key, so the default group is stored under null like any other
        // group.
        Map<String, String> params = groups.get(group);
        if (params == null) {
            params = new HashMap<>();
            groups.put(group, params);
        }
        // A second call with the same group and name replaces the earlier value.
        params.put(paramName, paramValue);
    }

    /**
     * Returns a parameter of a group.
     *
     * @param group     the group, or null for the default group
     * @param paramName the parameter name
     * @return the value, or null when it was not set
     */
    public String getParamValue(String group, String paramName) {
        Map<String, String> params = groups.get(group);
        // An unknown group and an unset name both give null.
        return params != null ? params.get(paramName) : null;
    }
}
