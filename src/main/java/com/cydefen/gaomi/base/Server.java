package com.cydefen.gaomi.base;

public class Server {
    /**
     * Holds a full https URL with scheme and path, not a bare host.
     */
    public static final String IP = "https://backend.example/api";

}
