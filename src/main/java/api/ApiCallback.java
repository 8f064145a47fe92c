package api;

import java.util.HashMap;

/** Receives the backend's answer as a map, or null when the request failed. */
public interface ApiCallback {
    void onResult(HashMap result);
}
