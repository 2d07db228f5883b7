/*
 * Static helpers that read the caller's address and the token, staffId and applicationId headers
 * from a servlet request. Each header getter returns null when that header is absent, so callers
 * must check for null.
 */
package com.ai.bss.iot.auth.util;

import javax.servlet.http.HttpServletRequest;

public class HttpServletRequestUtils {

    public static String getIpAddress(HttpServletRequest httpServletRequest) {
        // This is the address of the direct connection; behind a proxy it is the proxy's address,
        // since forwarding headers are not read.
        return httpServletRequest.getRemoteAddr();
    }

    public static String getToken(HttpServletRequest httpServletRequest) {
        return httpServletRequest.getHeader("token");
    }

    public static String getStaffId(HttpServletRequest httpServletRequest) {
        return httpServletRequest.getHeader("staffId");
    }

    public static String getApplicationId(HttpServletRequest httpServletRequest) {
        return httpServletRequest.getHeader("applicationId");
    }
}
