/*
 * Wraps a Jackson ObjectMapper bound to one metadata class: toData writes metadata as JSON text,
 * and fromData reads such text back into that class.
 */
package com.comcast.cim.downloads.model;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Turns a download's metadata into the text stored beside the downloaded file, and back.
 */
public class DownloadDataConverter<M> {

    private final ObjectMapper objectMapper;
    private final Class<M> metadataClass;

    public DownloadDataConverter(ObjectMapper objectMapper, Class<M> metadataClass) {
        this.objectMapper = objectMapper;
        this.metadataClass = metadataClass;
    }

    public String toData(M metadata) {
        try {
            return objectMapper.writeValueAsString(metadata);
        } catch (IOException e) {
            // Jackson reports write failures as IOExceptions; they are rethrown unchecked and name
            // the class.
            throw new IllegalArgumentException("Cannot write " + metadataClass.getSimpleName(), e);
        }
    }

    public M fromData(String data) {
        try {
            // Text that does not fit the metadata class fails here; the Downloader's load catches
            // the resulting RuntimeException and skips that record.
            return objectMapper.readValue(data, metadataClass);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read " + metadataClass.getSimpleName(), e);
        }
    }
}
