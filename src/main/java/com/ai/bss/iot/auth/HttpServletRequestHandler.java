/*
 * Chain of responsibility for checking an incoming servlet request. A handler passes the request
 * on to its successor. A handler reached with no successor throws IllegalUserAccessException, so
 * running off the end of the chain means refusal.
 */
package com.ai.bss.iot.auth;

import com.ai.bss.iot.auth.exception.IllegalUserAccessException;

import javax.servlet.http.HttpServletRequest;

public abstract class HttpServletRequestHandler {

    private HttpServletRequestHandler successor;

    public HttpServletRequestHandler getSuccessor() {
        return successor;
    }

    public void setSuccessor(HttpServletRequestHandler successor) {
        this.successor = successor;
    }

    public void handleRequest(HttpServletRequest httpServletRequest) {
        if (this.getSuccessor() == null) {
            throw new IllegalUserAccessException("非法用户访问");
        }
        this.getSuccessor().handleRequest(httpServletRequest);
    }
}
