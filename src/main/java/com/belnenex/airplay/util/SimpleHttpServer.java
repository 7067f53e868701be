package com.belnenex.airplay.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * A small HTTP server on NanoHTTPD: subclasses answer each request from its URI, headers and
 * parameters with a status, a MIME type and a body.
 */
public abstract class SimpleHttpServer extends NanoHTTPD {

    public SimpleHttpServer(int port) {
        super(port);
    }

    public static class Session {
        public final IHTTPSession request;

        Session(IHTTPSession request) {
            this.request = request;
        }
    }

    public static class Response {
        public enum Status {
            OK(NanoHTTPD.Response.Status.OK), NOT_FOUND(NanoHTTPD.Response.Status.NOT_FOUND);

            final NanoHTTPD.Response.Status status;

            Status(NanoHTTPD.Response.Status status) {
                this.status = status;
            }
        }

        final Status status;
        final String mimeType;
        final InputStream data;

        public Response(Status status, String mimeType, InputStream data) {
            this.status = status;
            this.mimeType = mimeType;
            this.data = data;
        }

        public Response(Status status, String mimeType, String text) {
            this(status, mimeType, new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        }
    }

    public abstract Response serve(String uri, Session session, Map<String, String> headers,
                                   Map<String, String> parms, Map<String, String> files);

    @Override
    public NanoHTTPD.Response serve(IHTTPSession request) {
        Map<String, String> files = new HashMap<>();
        try {
            request.parseBody(files);
        } catch (Exception e) {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.BAD_REQUEST, MIME_PLAINTEXT, e.toString());
        }
        Response response = serve(request.getUri(), new Session(request), request.getHeaders(), request.getParms(), files);
        return newChunkedResponse(response.status.status, response.mimeType, response.data);
    }
}
