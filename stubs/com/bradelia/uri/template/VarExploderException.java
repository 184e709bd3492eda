// URI-template exploding failure: the missing side of com.bradelia.uri.template, over the served
// handy-uri-templates library (com.damnhandy:handy-uri-templates).
package com.bradelia.uri.template;

public class VarExploderException extends Exception {
    public VarExploderException(String message, Throwable cause) {
        super(message, cause);
    }

    public VarExploderException(Throwable cause) {
        super(cause);
    }
}
