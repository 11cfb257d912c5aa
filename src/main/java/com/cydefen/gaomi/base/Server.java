package com.cydefen.gaomi.base;

public class Server {
    /**
     * Holds a full URL with scheme and path, not a bare host: the base of every request. A run
     * points it elsewhere with the system property gaomi.server.
     */
    public static final String IP = System.getProperty("gaomi.server", "https://backend.example/api");

}
