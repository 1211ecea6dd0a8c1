// Part of the clinic server stand-in (stubs/com/clinic/server): one action of the server.
package com.clinic.server;

import java.util.Map;

public interface Action {
    /** Answers one request's form fields and uploaded files with the response body (UTF-8). */
    String answer(Map<String, String> params, Map<String, byte[]> files) throws Exception;
}
