// Stand-in for the abc framework's callback, called before each controller method.
package com.ai.abc.core.aspect;

public interface AuthenticationCallback {

    void verify();
}
