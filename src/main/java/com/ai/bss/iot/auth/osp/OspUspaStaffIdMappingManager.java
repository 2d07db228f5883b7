/*
 * Looks up the staff id configured for an application id in auth.properties, through the Spring
 * Environment.
 */
package com.ai.bss.iot.auth.osp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
@PropertySource("classpath:auth.properties")
public class OspUspaStaffIdMappingManager {

    @Autowired
    Environment environment;

    /**
     * Reads osp.uspa.staff-id.<applicationId>. Unknown ids give null, and a null id looks up the
     * key ending in "null".
     */
    public String getStaffId(String applicationId) {
        return environment.getProperty("osp.uspa.staff-id." + applicationId);
    }
}
