/*
 * Spring bean of the handler chain; with no successor set, handleRequest always refuses.
 */
package com.ai.bss.iot.auth;

import org.springframework.stereotype.Component;

@Component
public class FeHttpServletRequestHandler extends HttpServletRequestHandler {
}
