package com.comcast.cim.microdata.http;

public class HttpRequestException extends Exception {
    
    /**
     * Null unless the (message, responseCode) constructor was used.
     */
    private Integer responseCode;
    
    public HttpRequestException(String message) {
        super(message);
    }
    
    public HttpRequestException(String message, Integer responseCode) {
        super(message);
        this.responseCode = responseCode;
    }
    
    public HttpRequestException(Throwable t) {
        super(t);
    }
    
    public HttpRequestException(String message, Throwable t) {
        super(message, t);
    }
    
    /**
     * Returns an Integer response code for the exception if 
     * applicable, or null if no response code is defined.
     */
    public Integer getResponseCode() {
        return responseCode;
    }

}
