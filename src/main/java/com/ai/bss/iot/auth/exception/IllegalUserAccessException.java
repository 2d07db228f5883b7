/*
 * Unchecked exception for a refused request, so callers need not declare it.
 */
package com.ai.bss.iot.auth.exception;

public class IllegalUserAccessException extends RuntimeException {

    public IllegalUserAccessException(String message) {
        super(message);
    }
}
