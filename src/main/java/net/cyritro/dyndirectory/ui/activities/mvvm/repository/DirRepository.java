package net.cyritro.dyndirectory.ui.activities.mvvm.repository;

import android.content.Context;

import com.pocketuniversity.utils.secure.ciphers.AppCrueCryptedPrefs;

import javax.inject.Inject;
import javax.inject.Named;

import net.cyritro.dyndirectory.Directory;
import net.cyritro.dyndirectory.network.api.DirectoryApi;
import net.cyritro.dyndirectory.network.requests.DirRequest;
import net.cyritro.dyndirectory.network.responses.DirContactsResponse;
import net.cyritro.libuniversiacore.LocaleHelper;
import net.cyritro.libuniversiacore.PaginationController;
import net.cyritro.libuniversiacore.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DirRepository {
    public static final String PRIVATE_DIRECTORY = "private_directory";
    private static DirRepository instance;
    @Inject
    @Named("ApiServicesDirNotSecured")
    DirectoryApi api;
    @Inject
    Context context;

    /**
     * returns DirRepository singleton
     */
    public static DirRepository newInstance() {
        // The lock makes concurrent first calls share one instance.
        synchronized (DirRepository.class) {
            if (instance == null) {
                instance = new DirRepository();
            }
        }
        return instance;
    }

    /**
     * creates a new instance
     * and makes dependency injection of its fields
     */
    public DirRepository() {
        // Without a directory component, api and context stay null. That component must exist
        // before the first construction, or directorySearch cannot run.
        if (Directory.getDirectoryComponent() != null) {
            Directory.getDirectoryComponent().injectDeps(this);
        }
    }

    /**
     *
     *   Request Contacts for the directory search
     */
    public void directorySearch(PaginationController mPaginationController,
                                String filter,
                                ContactsListener responseListener){

        // builds request with provided and needed parameters
        DirRequest request = new DirRequest("unileon");

        // sets current locale
        request.setLocale(LocaleHelper.getInstance(context)
                .getLocaleAppConfig("unileon"));

        // insert the keyword to filter
        request.setFilter(filter);

        // With no controller, the request carries no pagination parameters.
        if (null != mPaginationController) {
            // sets current pages details for pagination
            request.setPaginationParams(mPaginationController.getPagination());
        }

        // Determinar si el directorio es privado o público

        Call<DirContactsResponse> dirRequest;

        String mToken = AppCrueCryptedPrefs.getInstance().getLastStoredToken();

        // The private search is used only when the directory's configured name equals
        // PRIVATE_DIRECTORY and a stored token is non-empty. A private directory with no token
        // falls back to the public search, without an access token.
        if(Directory.getInstance(context).getStringRes().getKeyame()!= null && Directory.getInstance(context).getStringRes().getKeyame().equals(PRIVATE_DIRECTORY) && !StringUtils.isEmptyOrNull(mToken)){

            // Fetch and set last stored token
            request.setAccessToken(AppCrueCryptedPrefs.getInstance().getLastStoredToken());

            dirRequest = api.searchInPrivDirectory(request);

        } else {

            dirRequest = api.searchInPubDirectory(request);

        }

        // This returns at once. The listener gets exactly one callback later: received, error
        // status, or failure.
        dirRequest.enqueue(new Callback<DirContactsResponse>() {
            @Override
            public void onResponse(Call<DirContactsResponse> call, Response<DirContactsResponse> response) {

                int responseCode = response.code();

                // Only exactly 200 counts as success. Any other status, including other 2xx codes,
                // goes to onContactsError with that HTTP code.
                if(responseCode  == 200) {

                    responseListener.onContactsReceived(response.body());

                }else{

                    // inform to the listener we had a request problem
                    responseListener.onContactsError(response.code());

                    // cancels call callbacks
                    call.cancel();
                }

            }

            @Override
            public void onFailure(Call<DirContactsResponse> call, Throwable t) {

                // inform to the listener we had a request problem (no HTTP status)
                responseListener.onContactsError(-1);
            }
        });
    }


    /**
     * A searchContacts public listener interface definition
     */
    public interface ContactsListener {

        /**
         * This repository always passes exactly one response here.
         */
        void onContactsReceived(DirContactsResponse... responses);
        void onContactsError(int code);

    }


}
