/*
 * Exposes the white list configured as auth.white.list in auth.properties, as a list of entries.
 */
package com.ai.bss.iot.auth.white.list;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

@Component
@PropertySource("classpath:auth.properties")
public class AuthWhiteListManager {

    /**
     * Splits on commas without trimming, so "a, b" yields "a" and " b" with a leading space.
     */
    @Value("#{'${auth.white.list}'.split(',')}")
    List<String> authWhiteLists;

    public List<String> getAuthWhiteLists() {
        return authWhiteLists;
    }
}
