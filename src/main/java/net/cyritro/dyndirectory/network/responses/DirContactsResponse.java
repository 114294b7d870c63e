package net.cyritro.dyndirectory.network.responses;

import java.util.List;
import java.util.Map;

public class DirContactsResponse {
    // each with the fields the server sends
    private List<Map<String, String>> contacts;

    public List<Map<String, String>> getContacts() {
        return contacts;
    }
}
