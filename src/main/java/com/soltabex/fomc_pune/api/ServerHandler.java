package com.soltabex.fomc_pune.api;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Sends one request to the shop server and returns the answer body as text. Method 1 sends the
 * pairs as a GET query, method 2 as a POST form body (UTF-8). Network failures throw; callers
 * catch them.
 */
public class ServerHandler {

    public static final int GET = 1;
    public static final int POST = 2;

    public String makeServiceCall(String url, int method, List<NameValuePair> pairs) throws IOException {
        String params = encode(pairs);
        if (method == GET && !params.isEmpty()) {
            url = url + (url.contains("?") ? "&" : "?") + params;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (method == POST) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(params.getBytes("UTF-8"));
                out.close();
            }
            // An error status still carries a body, which the callers parse like any answer.
            InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * name=value pairs joined with "&", URL-encoded in UTF-8; a null value is sent as empty.
     */
    private static String encode(List<NameValuePair> pairs) throws IOException {
        StringBuilder builder = new StringBuilder();
        if (pairs == null) {
            return "";
        }
        for (NameValuePair pair : pairs) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=');
            if (pair.getValue() != null) {
                builder.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
            }
        }
        return builder.toString();
    }
}
