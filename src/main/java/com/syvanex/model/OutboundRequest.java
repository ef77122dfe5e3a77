/*
 * Holds the parts of an HTTP or HTTPS URL and joins them into one string in build(). Callers
 * either set a protocol, a host, an optional path and query parameters, or set a complete built
 * URL that build() returns instead of the parts. RestRequestTask and SyncRequestManager call
 * build() before they open a connection.
 */
package com.syvanex.model;

import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class OutboundRequest {

    /**
     * Constructors that take a map store that same map, so addParameter writes into the caller's
     * map, and a null map makes addParameter and build throw.
     */
    private Map<String,String> parameters = new HashMap<>();
    private Protocol protocol = Protocol.HTTP;
    private String host;
    private String path;
    /**
     * When it is non-null and non-empty, build() uses it and ignores host, path and parameters.
     */
    private String builtUrl;

    public OutboundRequest() { }

    public OutboundRequest(Protocol protocol, String host, Map<String, String> parameters) {
        this.protocol = protocol;
        this.host = host;
        this.parameters = parameters;
    }

    public OutboundRequest(String host) {
        this.host = host;
    }

    public OutboundRequest(String host, Protocol protocol) {
        this.host = host;
        this.protocol = protocol;
    }

    public OutboundRequest(String host, String path) {
        this.host = host;
        this.path = path;
    }

    public OutboundRequest(Map<String, String> parameters, String host) {
        this.parameters = parameters;
        this.host = host;
    }

    public void setBuiltUrl(String builtUrl) {
        this.builtUrl = builtUrl;
    }

    public String getBuiltUrl() {
        return builtUrl;
    }

    /**
     * Only the value is URL-encoded. The key goes into the query as given, and values that come in
     * through a constructor map are not encoded.
     */
    public void addParameter(String key, String value) {
        //If the key already exists, its value will be overwritten.
        parameters.put(key, URLEncoder.encode(value));
    }

    public Map<String,String> getParameters() {
        return parameters;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    private String schemeFor(Protocol protocol) {
        String scheme;
        switch (protocol) {
            case HTTP:
                scheme = "http://";
                break;
            case HTTPS:
                scheme = "https://";
                break;
            default:
                scheme = "http://";
        }
        return scheme;
    }

    public String  build() throws MalformedURLException {
        String url;

        if(getBuiltUrl() == null || getBuiltUrl().equals("")) {
            String scheme = this.schemeFor(protocol);
            String host = getHost();

            String path;
            if (getPath() == null) path = "";
            else path = "/" + getPath();

            // A missing host fails here with MalformedURLException, before any pieces are joined.
            if (host == null) {
                throw new MalformedURLException("No host");
            }

            url = scheme + host + path;

            //Add queries
            int numberOfQueries = getParameters().size();
            if (numberOfQueries > 0) {
                url += "?";
                for (Map.Entry<String, String> parameter : getParameters().entrySet()) {
                    url += (url.endsWith("?") ? "" : "&") + parameter.getKey() + "=" + parameter.getValue();
                }
            }
        }
        else {
            if(!getBuiltUrl().contains("http")) {
               this.builtUrl = "http://" + this.builtUrl;
            }
            url = getBuiltUrl();
        }

        return url;
    }

    public enum Protocol {
        HTTP, HTTPS
    }
}
