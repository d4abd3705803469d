package com.albedor.threeds.sdk.infrastructure;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class setCollapsibleTest {

    @Test
    public void validResultsAndInvalidOnesWithoutReportedFieldsPass() throws Exception {
        Map<setTextAlignment, List<setContentInsetStartWithNavigation>> fields = Collections.singletonMap(
                setTextAlignment.getDeviceData,
                Collections.singletonList(new setContentInsetStartWithNavigation("deviceData", "")));

        new setCollapsible().get(result(true, fields));
        new setCollapsible().get(result(false, Collections.emptyMap()));
    }

    private static setMenu result(boolean valid,
            Map<setTextAlignment, List<setContentInsetStartWithNavigation>> fields) {
        return new setMenu() {
            @Override
            public boolean getWarnings() {
                return valid;
            }

            @Override
            public Map<setTextAlignment, List<setContentInsetStartWithNavigation>> initialize() {
                return fields;
            }
        };
    }
}
