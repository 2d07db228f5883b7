/*
 * Authentication hook that takes the servlet request bound to the current thread by Spring and
 * logs the caller's IP. Unless the request carries a token, it hands the request to the north
 * handler chain, which either opens a session or throws.
 */
package com.ai.bss.iot.auth.aspect;

import com.ai.abc.core.aspect.AuthenticationCallback;
import com.ai.bss.iot.auth.HttpServletRequestHandler;
import com.ai.bss.iot.auth.util.HttpServletRequestUtils;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 验证用户信息
 *
 */
@Component
public class ControllerAuthenticationCallback implements AuthenticationCallback {

    private static final Logger log = LoggerFactory.getLogger(ControllerAuthenticationCallback.class);

    private final HttpServletRequestHandler northHttpServletRequestHandler;

    @Autowired
    public ControllerAuthenticationCallback(@Qualifier("northHttpServletRequestHandler") HttpServletRequestHandler northHttpServletRequestHandler) {
        this.northHttpServletRequestHandler = northHttpServletRequestHandler;
    }

    @Override
    public void verify() {
        // verify must run on a thread bound to a servlet request, because the request attributes
        // are cast to ServletRequestAttributes.
        HttpServletRequest httpServletRequest = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();

        log.info("远程请求主机IP: {}", HttpServletRequestUtils.getIpAddress(httpServletRequest));

        // 携带 Token 的请求不走处理链
        if( StringUtils.isNotEmpty( HttpServletRequestUtils.getToken( httpServletRequest ) ) ) {
            return;
        }

        // An IllegalUserAccessException from the chain propagates out of verify, which rejects the
        // call.
        northHttpServletRequestHandler.handleRequest(httpServletRequest);
    }
}
