package com.dalnenex.cloudtvr.error;

/**
 * Deleting the downloads on this device failed.
 */
public class DeleteDownloadsException extends RuntimeException {

    public DeleteDownloadsException(Throwable cause) {
        super(cause);
    }
}
