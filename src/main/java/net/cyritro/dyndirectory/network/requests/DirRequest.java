/*
 * Carries a directory search's parameters, serialized by Gson as the JSON request body. Only
 * universityId is set at construction, and fields left null are omitted from the JSON under Gson's
 * default settings.
 */
package net.cyritro.dyndirectory.network.requests;

import java.util.Map;

public class DirRequest {
    private final String universityId;
    private String locale;
    private String filter;
    /**
     * Keyed "page" and "size", as PaginationController.getPagination produces.
     */
    private Map<String, Integer> paginationParams;
    private String accessToken;

    public DirRequest(String universityId) {
        this.universityId = universityId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setPaginationParams(Map<String, Integer> paginationParams) {
        this.paginationParams = paginationParams;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
