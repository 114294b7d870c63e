/*
 * Holds a fixed page number and page size and returns them as an immutable map under the keys
 * "page" and "size".
 */
package net.cyritro.libuniversiacore;

import java.util.Map;

public class PaginationController {
    private final int page;
    private final int size;

    // page counts from 1
    public PaginationController(int page, int size) {
        this.page = page;
        this.size = size;
    }

    public Map<String, Integer> getPagination() {
        return Map.of("page", page, "size", size);
    }
}
