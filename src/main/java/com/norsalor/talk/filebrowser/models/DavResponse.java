/*
 * Pairs a dav4jvm Response with arbitrary data; Lombok @Data adds accessors.
 */
package com.norsalor.talk.filebrowser.models;

import at.bitfire.dav4jvm.Response;

import lombok.Data;

@Data
public class DavResponse {
    public Response response;
    public Object data;
}
