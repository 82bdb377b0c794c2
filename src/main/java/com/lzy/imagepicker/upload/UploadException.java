/*
 * Unchecked exception for upload failures, so callers need not declare it.
 */
package com.lzy.imagepicker.upload;

public class UploadException extends RuntimeException {
    public UploadException() {
    }

    public UploadException(String message) {
        super(message);
    }
}
