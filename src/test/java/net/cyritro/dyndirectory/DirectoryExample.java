/*
 * Runs a search through DirRepository the way the app wiring does and reduces the result to
 * contact names or one error line. DirRepositoryTest calls search, and run lets one search be
 * driven from system properties. Calls share the static baseUrl, the Directory singleton's
 * settings and the stored token, and each call overwrites all three before searching.
 */
package net.cyritro.dyndirectory;

import com.pocketuniversity.utils.secure.ciphers.AppCrueCryptedPrefs;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.cyritro.dyndirectory.network.responses.DirContactsResponse;
import net.cyritro.dyndirectory.ui.activities.mvvm.repository.DirRepository;
import net.cyritro.libuniversiacore.PaginationController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import university.DirectoryServer;

@RunWith(RobolectricTestRunner.class)
public class DirectoryExample {
    /**
     * Null means the next search starts a new loopback server and keeps its URL.
     */
    static String baseUrl;

    @Test
    public void run() throws Exception {
        // Reads the "page" system property as a decimal integer; absent or unparsable gives null
        // and no pagination. With page 2, pages hold two names, so the third and fourth matches
        // are printed.
        Integer page = Integer.getInteger("page");
        search(System.getProperty("keyame"), System.getProperty("token"),
                page == null ? null : new PaginationController(page, 2),
                System.getProperty("filter")).forEach(System.out::println);
    }

    // searches as the app does; returns names or the error
    static List<String> search(String keyame, String token, PaginationController pages, String filter)
            throws Exception {
        if (baseUrl == null) {
            baseUrl = DirectoryServer.start("demo-token");
        }
        // The shared singleton's settings are written before the repository is created;
        // Directory.api reads baseUrl whenever it provides an API.
        Directory.StringRes settings = Directory.getInstance(RuntimeEnvironment.getApplication()).getStringRes();
        settings.baseUrl = baseUrl;
        settings.keyame = keyame;
        // Stores even a null token, so a token from an earlier call never carries over.
        AppCrueCryptedPrefs.getInstance().storeToken(token);
        // Lets search block until either callback completes it, whatever thread calls back.
        CompletableFuture<List<String>> lines = new CompletableFuture<>();
        new DirRepository().directorySearch(pages, filter, new DirRepository.ContactsListener() {
            @Override
            public void onContactsReceived(DirContactsResponse... responses) {
                // Only the first response is read, and each contact gives its "name" field.
                lines.complete(responses[0].getContacts().stream()
                        .map(contact -> contact.get("name")).toList());
            }

            @Override
            public void onContactsError(int code) {
                lines.complete(List.of("error " + code));
            }
        });
        // Waits with no timeout until one callback fires.
        return lines.get();
    }
}
