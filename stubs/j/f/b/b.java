package j.f.b;

/** Stand-in under the shrunk name: the HTTP library's cache mode. */
public enum b {
    /** Ask the network; when it fails, answer from the cached reply. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
