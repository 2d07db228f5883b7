/*
 * Authorizes a request as a link in a handler chain. When the caller's IP is on the white list, it
 * resolves a staff id and opens a session for it. Otherwise it passes the request to the successor
 * set in the constructor.
 */
package com.ai.bss.iot.auth;

import com.ai.abc.core.session.SessionManager;
import com.ai.bss.iot.auth.exception.IllegalUserAccessException;
import com.ai.bss.iot.auth.osp.OspUspaStaffIdMappingManager;
import com.ai.bss.iot.auth.util.HttpServletRequestUtils;
import com.ai.bss.iot.auth.white.list.AuthWhiteListManager;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * HttpServletRequest处理链
 *
 */
@Component
public class NorthHttpServletRequestHandler extends HttpServletRequestHandler {

    private static final Logger log = LoggerFactory.getLogger(NorthHttpServletRequestHandler.class);


    @Autowired
    AuthWhiteListManager authWhiteListManager;
    @Autowired
    OspUspaStaffIdMappingManager ospUspaStaffIdMappingManager;

    @Autowired
    public NorthHttpServletRequestHandler(@Qualifier("feHttpServletRequestHandler") HttpServletRequestHandler feHttpServletRequestHandler) {
        // The successor is the bean qualified feHttpServletRequestHandler, so requests from
        // addresses not on the white list continue there.
        this.setSuccessor(feHttpServletRequestHandler);
    }

    @Override
    public void handleRequest(HttpServletRequest httpServletRequest) {

        List<String> authWhiteLists = authWhiteListManager.getAuthWhiteLists();
        // A null or empty white list matches nothing, so the request goes down the chain;
        // otherwise the resolved IP must equal an entry exactly.
        if (!CollectionUtils.isEmpty(authWhiteLists) && authWhiteLists.contains(HttpServletRequestUtils.getIpAddress(httpServletRequest))) {
            String staffId = resolveStaffId(httpServletRequest);
            if (StringUtils.isEmpty(staffId)) {
                throw new IllegalUserAccessException("非法用户访问");
            }
            SessionManager.getInstance().createSession(staffId);
            // Returning here ends the chain, and the successor is never consulted.
            return;
        }
        if (this.getSuccessor() == null) {
            throw new IllegalUserAccessException("非法用户访问");
        }
        this.getSuccessor().handleRequest(httpServletRequest);
    }

    private String resolveStaffId(HttpServletRequest httpServletRequest) {
        String staffId = HttpServletRequestUtils.getStaffId(httpServletRequest);
        if(StringUtils.isEmpty(staffId)){
            // The application-id mapping is used only when the request yields no staff id of its
            // own. An empty result makes handleRequest throw.
            staffId = ospUspaStaffIdMappingManager.getStaffId(HttpServletRequestUtils.getApplicationId(httpServletRequest));
        }
        return staffId;
    }
}
