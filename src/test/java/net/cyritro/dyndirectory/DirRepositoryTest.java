/*
 * Runs directory searches end to end through DirectoryExample.search against the loopback server,
 * comparing the returned names or error lines.
 */
package net.cyritro.dyndirectory;

import static net.cyritro.dyndirectory.DirectoryExample.*;
import static org.junit.Assert.assertEquals;

import java.util.List;

import net.cyritro.libuniversiacore.PaginationController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirRepositoryTest {

    @Test
    public void publicSearchFiltersAndPages() throws Exception {
        // The expected names show case-insensitive matching of the filter on the public list,
        // where the token plays no part.
        assertEquals(List.of("Ana Gil", "Mariana Sanz"), search(null, "demo-token", null, "ANA"));
        // Page 2 of size 1: the matches are Ana Gil and Mariana Sanz, (2-1)*1 = 1 is skipped, and
        // one is kept.
        assertEquals(List.of("Mariana Sanz"), search(null, null, new PaginationController(2, 1), "ana"));
        // Nothing listens on port 1, so the failed connection is expected to be reported as code
        // -1.
        baseUrl = "http://127.0.0.1:1/";
        assertEquals(List.of("error -1"), search(null, null, null, ""));
        // Reset so the next search starts a fresh server.
        baseUrl = null;
    }

    @Test
    public void privateSearchNeedsTheStoredToken() throws Exception {
        assertEquals(List.of("Ana Gil", "Mariana Sanz", "Juliana Ruiz"),
                search("private_directory", "demo-token", null, "ana"));
        // A null stored token is expected to yield the public results rather than an error.
        assertEquals(List.of("Ana Gil", "Mariana Sanz"), search("private_directory", null, null, "ana"));
        // The server rejects a token other than "demo-token" with 401.
        assertEquals(List.of("error 401"), search("private_directory", "wrong", null, "ana"));
    }
}
